package com.miterix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the game with Robolectric as the device and plays the steps given in -Dsteps:
 * key:CODE (pressed and released through the activity), touch:X,Y (down and up on the view) and
 * wait:MS (the main looper's clock runs on). After each step it saves the screen under
 * target/screens and prints the file's path. Not one of the tests: README names its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		// The host's part of playing R.raw.logo: without it MediaPlayer.create gives null here. An
		// hour long, so that the looping tune never ends a loop, which Robolectric's player
		// answers with twice the events each time.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.miterix/" + R.raw.logo),
				new ShadowMediaPlayer.MediaInfo(3600000, 0));
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		File folder = new File("target/screens");
		folder.mkdirs();
		int n = 0;
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			String[] part = step.split(":");
			if (part[0].equals("key")) {
				int code = Integer.parseInt(part[1]);
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
			} else if (part[0].equals("touch")) {
				String[] xy = part[1].split(",");
				touch(main, MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				touch(main, MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else if (part[0].equals("wait")) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(part[1])));
			} else {
				continue;
			}
			Bitmap screen = Bitmap.createBitmap(main.app.getWidth(), main.app.getHeight(), Bitmap.Config.ARGB_8888);
			main.app.draw(new Canvas(screen));
			File file = new File(folder, String.format("%02d-%s.png", ++n, step.replaceAll("[:,]", "-")));
			try (FileOutputStream out = new FileOutputStream(file)) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(file.getPath());
		}
	}

	private static void touch(Main main, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		main.app.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
