package com.miterix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.miterix.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * One test a job, each started where a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private Main main;

	private GameCanvas canvas;

	private void startAtMenu() throws Exception {
		main = Play.start();
		canvas = Play.canvas(main);
		Play.until(canvas, 3);
	}

	private void newGame() throws Exception {
		startAtMenu();
		Play.key(main, 82);
		Play.until(canvas, 1);
		Play.ticks(25);
	}

	private void touch(int x, int y) {
		long now = SystemClock.uptimeMillis();
		main.app.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		main.app.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void touchOnTheCrossSteersThePlane() throws Exception {
		newGame();
		int x = canvas.mPlane.x;
		touch(286, 418);
		Play.ticks(3);
		assertEquals(1, canvas.left_S);
		assertEquals(x - 24, canvas.mPlane.x);
		touch(300, 418);
		Play.ticks(3);
		assertEquals(1, canvas.centre_S);
		assertEquals(x - 24, canvas.mPlane.x);
		touch(100, 100);
		Play.ticks(3);
		assertEquals(1, canvas.centre_S);
		assertEquals(x - 24, canvas.mPlane.x);
	}

	@Test
	public void aWinningScoreAfterLevelEightTakesANameIntoTheSavedRanking() throws Exception {
		startAtMenu();
		canvas.intMaxLevel = 8;
		canvas.intMenuIndex = 2;
		Play.key(main, 82);
		Play.until(canvas, 7);
		while (canvas.intMenuTmp < 8) {
			Play.key(main, 22);
		}
		Play.key(main, 82);
		Play.until(canvas, 1);
		canvas.mPlane.life = 99;
		while (canvas.eBoss == null) {
			Play.ticks(1);
		}
		canvas.intGameScore = 5000;
		canvas.eBoss.blood = 0;
		while (!canvas.bolUserInput) {
			Play.ticks(1);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		((EditText) shadowOf(dialog).getView()).setText("ACE");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.until(canvas, 11);
		assertEquals("ACE", canvas.topNames[0]);
		assertEquals(5000, canvas.topScores[0]);
		canvas.loadData();
		assertEquals("ACE", canvas.topNames[0]);
		assertEquals(5000, canvas.topScores[0]);
	}
}
