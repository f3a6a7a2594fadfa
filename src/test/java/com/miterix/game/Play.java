package com.miterix.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.miterix.Main;
import com.miterix.R;
import com.miterix.Res;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Drives a started Main as a device would: keys through the activity, time through the main
 * looper, where the game's own TreadHandler ticks every 80 ms.
 */
class Play {
	/**
	 * Starts Main as Android does; a device's host plays R.raw.logo, Robolectric needs its info (an
	 * hour, so that no loop of the tune ends, see Start).
	 */
	static Main start() {
		return start(true);
	}

	/**
	 * fresh: as a new process, whose Res has not been made yet (Robolectric keeps statics from test
	 * to test, and Res would keep an earlier test's files dir).
	 */
	private static Main start(boolean fresh) {
		if (fresh) {
			try {
				Field init = Res.class.getDeclaredField("init");
				init.setAccessible(true);
				init.set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.miterix/" + R.raw.logo),
				new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(Main.class).setup();
		return controller.get();
	}

	/** The lifecycle of the activity that start gave last. */
	static ActivityController<Main> controller;

	/**
	 * Closes the activity that start gave, as a user who leaves it, lets its last tick pass, and
	 * starts it again.
	 */
	static Main restart() {
		controller.pause().stop().destroy();
		ticks(1);
		return start(false);
	}

	static GameCanvas canvas(Main main) throws Exception {
		Field field = main.app.getClass().getDeclaredField("canvas");
		field.setAccessible(true);
		return (GameCanvas) field.get(main.app);
	}

	static void ticks(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80L * n));
	}

	/** Presses and releases a key, then lets one tick take it. */
	static void key(Main main, int code) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		ticks(1);
	}

	/** Ticks until the screen is status and no transition runs, at most 200 ticks. */
	static void until(GameCanvas canvas, int status) {
		for (int i = 0; i < 200 && (canvas.intScrStatus != status || canvas.intChangeIndex != 0); i++) {
			ticks(1);
		}
		if (canvas.intScrStatus != status || canvas.intChangeIndex != 0) {
			throw new AssertionError("status " + canvas.intScrStatus + " instead of " + status);
		}
	}
}
