/*
 * Runs each user job end to end on a started Main. Play starts the activity, sends keys through it
 * and advances the main looper in 80 ms ticks, and the assertions read GameCanvas fields. Most
 * tests begin at status 3 through startAtMenu or newGame. They steer with D-pad codes 19 to 23,
 * Android's menu key 82 (which confirms, or opens the menu during play) and back key 4. Screens
 * are told apart by intScrStatus and waited on with Play.until. Reflection reaches the canvas and
 * the music's MediaPlayer.
 */
package com.miterix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.miterix.Main;
import com.miterix.R;
import com.miterix.Res;
import com.miterix.media.Manager;
import com.miterix.media.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * One test a job of JOBS.md, each started where a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private Main main;

	/**
	 * Read by reflection from main.app, so it is fetched again after every start or restart.
	 */
	private GameCanvas canvas;

	/**
	 * Starts with Res reset and waits for status 3 with no transition running.
	 */
	private void startAtMenu() throws Exception {
		main = Play.start();
		canvas = Play.canvas(main);
		Play.until(canvas, 3);
	}

	/**
	 * Play.restart does not reset Res, so the new activity reads what the previous one saved.
	 */
	private void restartAtMenu() throws Exception {
		main = Play.restart();
		canvas = Play.canvas(main);
		Play.until(canvas, 3);
	}

	/** From the menu, moves to entry index with the D-pad and confirms it. */
	private void choose(int index) {
		// The index wraps, so nine presses of down (20) pass every reachable entry. The assertion
		// fails if the entry is never reached, for example index 6, which the menu skips.
		for (int i = 0; i < 9 && canvas.intMenuIndex != index; i++) {
			Play.key(main, 20);
		}
		assertEquals(index, canvas.intMenuIndex);
		Play.key(main, 82);
	}

	private void newGame() throws Exception {
		startAtMenu();
		choose(0);
		// Status 1 is play. The 25 further ticks are 2 s at 80 ms each, and they pass before a
		// test acts.
		Play.until(canvas, 1);
		Play.ticks(25);
	}

	/** Plays level 1 with its scroll put near the map top, up to the shop. */
	private void finishLevelOne() throws Exception {
		newGame();
		canvas.intCurrentY = 4;
		// until fails after 200 ticks, so intCurrentY must start low enough for level 1 to reach
		// status 100 in time.
		Play.until(canvas, 100);
	}

	private void playLevel(int level) throws Exception {
		// Raising intMaxLevel makes the level selectable on the status 7 screen. There, right (22)
		// raises intMenuTmp, and eight presses at most reach level 9 from 1.
		canvas.intMaxLevel = level;
		choose(2);
		Play.until(canvas, 7);
		for (int i = 0; i < 8 && canvas.intMenuTmp < level; i++) {
			Play.key(main, 22);
		}
		Play.key(main, 82);
		Play.until(canvas, 1);
		Play.ticks(25);
	}

	private void touch(int x, int y) {
		// Both events share one timestamp and go straight to the game view, not through the
		// activity.
		long now = SystemClock.uptimeMillis();
		main.app.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		main.app.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	private ShadowMediaPlayer music() throws Exception {
		return shadowOf(media(canvas.autofresh.music));
	}

	/**
	 * Reads Player's private mMediaPlayer, so the ShadowMediaPlayer state, volume and looping flag
	 * can be checked.
	 */
	private static MediaPlayer media(Player player) throws Exception {
		java.lang.reflect.Field field = Player.class.getDeclaredField("mMediaPlayer");
		field.setAccessible(true);
		return (MediaPlayer) field.get(player);
	}

	@Test
	public void menuSkipsIndexSixWrapsAndOffersBackOnlyDuringAGame() throws Exception {
		// Traced from index 0. Up wraps to 7, then goes to 5, passing over 6; down goes from 5
		// back to 7, then wraps to 0. Once a game has started, the menu key opens the menu at 8,
		// and 8 then sits between 7 and 0 in the wrap.
		startAtMenu();
		Play.key(main, 19);
		assertEquals(7, canvas.intMenuIndex);
		Play.key(main, 19);
		assertEquals(5, canvas.intMenuIndex);
		Play.key(main, 20);
		assertEquals(7, canvas.intMenuIndex);
		Play.key(main, 20);
		assertEquals(0, canvas.intMenuIndex);
		choose(0);
		Play.until(canvas, 1);
		Play.ticks(25);
		Play.key(main, 82);
		Play.until(canvas, 3);
		assertEquals(8, canvas.intMenuIndex);
		Play.key(main, 20);
		assertEquals(0, canvas.intMenuIndex);
		Play.key(main, 19);
		assertEquals(8, canvas.intMenuIndex);
	}

	@Test
	public void newGameStartsLevelOneWithItsMissionCardAndMusic() throws Exception {
		startAtMenu();
		choose(0);
		Play.until(canvas, 1);
		assertEquals(1, canvas.intGameLevel);
		assertTrue(canvas.autofresh.intShowTime <= canvas.timeFrame * 2);
		assertEquals(ShadowMediaPlayer.State.STARTED, music().getState());
		assertTrue(media(canvas.autofresh.music).isLooping());
		// A player given loop count 1 does not loop, unlike the game's music checked just above.
		Player once = Manager.createPlayer(R.raw.logo);
		once.setLoopCount(1);
		assertFalse(media(once).isLooping());
		once.close();
	}

	@Test
	public void playMovesFiresSpawnsEnemiesAndBombsOnCentre() throws Exception {
		newGame();
		// Left (21) moves the plane 24 pixels within two ticks. Centre (23) ends the latched
		// direction, so after 25 more ticks x is unchanged, while vecScrObj5 and vecScrObj4 have
		// both filled.
		int x = canvas.mPlane.x;
		Play.key(main, 21);
		Play.ticks(2);
		assertEquals(x - 24, canvas.mPlane.x);
		Play.key(main, 23);
		Play.ticks(25);
		assertEquals(x - 24, canvas.mPlane.x);
		assertFalse(canvas.vecScrObj5.isEmpty());
		assertFalse(canvas.vecScrObj4.isEmpty());
		// Held over a tick, as a press on a device is.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 23));
		Play.ticks(1);
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 23));
		// A centre press held over a tick leaves two bombs and sets bolmBombPlay.
		assertEquals(2, canvas.mPlane.bomb);
		assertTrue(canvas.bolmBombPlay);
	}

	@Test
	public void touchOnTheCrossSteersThePlane() throws Exception {
		newGame();
		int x = canvas.mPlane.x;
		// (286, 418) is on the left of the touch cross and (300, 418) on its centre. (100, 100)
		// changes neither the latch nor the plane's x.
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
	public void aLostLifeRespawnsAndTheLastOneEndsInTheMenu() throws Exception {
		newGame();
		// Zero blood costs a life: within 30 ticks life is 2 and blood is back at 15. With no life
		// left, the game must return to status 3.
		canvas.mPlane.blood = 0;
		Play.ticks(30);
		assertEquals(2, canvas.mPlane.life);
		assertEquals(15, canvas.mPlane.blood);
		canvas.mPlane.life = 0;
		canvas.mPlane.blood = 0;
		Play.until(canvas, 3);
	}

	@Test
	public void oddLevelsEndAtTheMapTopAndEvenLevelsWithTheBoss() throws Exception {
		finishLevelOne();
		restartAtMenu();
		playLevel(2);
		// life 99 keeps the plane alive. intCurrentY 914 makes a boss exist within two ticks, and
		// its death must also lead to status 100.
		canvas.mPlane.life = 99;
		canvas.intCurrentY = 914;
		Play.ticks(2);
		assertNotNull(canvas.eBoss);
		canvas.eBoss.blood = 0;
		Play.until(canvas, 100);
	}

	@Test
	public void theShopSellsForMoneyAndLeavingStartsTheNextLevel() throws Exception {
		finishLevelOne();
		// With 500 money, right shows a price of 450. Confirming buys it, leaving 4 bombs and 50
		// money, and a second try with 50 money shows the message asserted.
		canvas.intMoneyScore = 500;
		Play.key(main, 22);
		assertEquals(450, canvas.intValue);
		Play.key(main, 82);
		assertEquals(4, canvas.mPlane.bomb);
		assertEquals(50, canvas.intMoneyScore);
		Play.key(main, 82);
		assertEquals("No Enough Money", canvas.strWordsCache[0]);
		// Back leaves the shop and starts level 2. That also saves a max level of 2, which
		// loadData restores over the reset value of 1.
		Play.key(main, 4);
		Play.until(canvas, 1);
		assertEquals(2, canvas.intGameLevel);
		canvas.intMaxLevel = 1;
		canvas.loadData();
		assertEquals(2, canvas.intMaxLevel);
	}

	@Test
	public void difficultyRaisesEnemyFireTypes() throws Exception {
		startAtMenu();
		choose(3);
		Play.until(canvas, 6);
		// On status 6, two downs then confirm give difficulty 2.
		Play.key(main, 20);
		Play.key(main, 20);
		Play.key(main, 82);
		Play.until(canvas, 3);
		assertEquals(2, canvas.intGameDifficulty);
		choose(0);
		Play.until(canvas, 1);
		Play.ticks(50);
		// The first plane of level 1 is a type 45 of fire type 2: +7, capped at 9.
		assertEquals(9, canvas.vecScrObj4.firstElement().fireType);
	}

	@Test
	public void soundOffStopsTheMusicAndKeepsNewGamesSilent() throws Exception {
		newGame();
		Play.key(main, 82);
		Play.until(canvas, 3);
		choose(1);
		// On status 10, down drops the music at once. Back in the menu bolPlaySound is false, and
		// entry 0 then starts a game without music.
		Play.until(canvas, 10);
		Play.key(main, 20);
		assertNull(canvas.autofresh.music);
		Play.key(main, 82);
		Play.until(canvas, 3);
		assertFalse(canvas.autofresh.bolPlaySound);
		canvas.intMenuIndex = 0;
		Play.key(main, 82);
		Play.until(canvas, 1);
		assertNull(canvas.autofresh.music);
	}

	@Test
	public void rankingShowsTheSavedScoresSorted() throws Exception {
		startAtMenu();
		// The scores are stored unsorted and read by a new activity. The status 11 screen must
		// show them highest first, with each name kept beside its score.
		canvas.topScores = new int[] { 10, 50, 30, 0, 0 };
		canvas.topNames = new String[] { "C", "A", "B", "D", "E" };
		canvas.storeData();
		restartAtMenu();
		choose(4);
		Play.until(canvas, 11);
		assertEquals("A", canvas.topNames[0]);
		assertEquals(30, canvas.topScores[1]);
		assertEquals("C", canvas.topNames[2]);
	}

	@Test
	public void aWinningScoreAfterLevelEightTakesANameIntoTheSavedRanking() throws Exception {
		startAtMenu();
		// The loop waits at most 300 ticks for bolUserInput after the boss dies with 5000 points.
		// The dialog's name ACE must then lead the ranking shown on status 11 and lead again after
		// loadData reads the save file.
		playLevel(8);
		canvas.mPlane.life = 99;
		canvas.intCurrentY = 914;
		Play.ticks(2);
		canvas.intGameScore = 5000;
		canvas.eBoss.blood = 0;
		for (int i = 0; i < 300 && !canvas.bolUserInput; i++) {
			Play.ticks(1);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		((EditText) shadowOf(dialog).getView()).setText("ACE");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.until(canvas, 11);
		assertEquals("ACE", canvas.topNames[0]);
		assertEquals(5000, canvas.topScores[0]);
		assertEquals("Ranking", canvas.strMenuIndexName[canvas.intMenuIndex]);
		canvas.loadData();
		assertEquals("ACE", canvas.topNames[0]);
		assertEquals(5000, canvas.topScores[0]);
	}

	@Test
	public void aboutShowsTheHelpAndGoesBack() throws Exception {
		startAtMenu();
		choose(5);
		// Status 8 shows text whose first line is Game-Demo. Down leaves intPageNum at 0, and
		// centre returns to status 3.
		Play.until(canvas, 8);
		assertEquals("Game-Demo", canvas.strWordsCache[0]);
		Play.key(main, 20);
		assertEquals(0, canvas.intPageNum);
		Play.key(main, 23);
		Play.until(canvas, 3);
	}

	@Test
	public void backPausesAndResumesAndTheMenusBackResumesTheGame() throws Exception {
		newGame();
		// Back toggles bolAppPause, and while it is set intCurrentY does not move. Back pressed in
		// the menu during a game resumes play, and one tick then moves intCurrentY by 2.
		Play.key(main, 4);
		assertTrue(canvas.bolAppPause);
		int y = canvas.intCurrentY;
		Play.ticks(5);
		assertEquals(y, canvas.intCurrentY);
		Play.key(main, 4);
		assertFalse(canvas.bolAppPause);
		Play.key(main, 82);
		Play.until(canvas, 3);
		Play.key(main, 4);
		Play.until(canvas, 1);
		Play.ticks(1);
		assertEquals(y - 2, canvas.intCurrentY);
	}

	@Test
	public void volumeKeysChangeTheMusicVolume() throws Exception {
		newGame();
		// Volume down (25) sets the music's left volume to 0.8, and volume up (24) sets it back to
		// 1.
		Play.key(main, 25);
		assertEquals(0.8f, music().getLeftVolume(), 0.001f);
		Play.key(main, 24);
		assertEquals(1f, music().getLeftVolume(), 0.001f);
	}

	@Test
	public void exitClosesTheActivity() throws Exception {
		startAtMenu();
		// Entry 7 finishes the activity.
		choose(7);
		assertTrue(main.isFinishing());
	}

	@Test
	public void lifecycleStopsTheMusicPausesTheGameUntilBackAndDestroyStopsTheTicks() throws Exception {
		newGame();
		Play.key(main, 21);
		// Pausing the activity drops the music. After resume the left latch is cleared and the
		// game stays paused until back is pressed.
		Play.controller.pause();
		assertNull(canvas.autofresh.music);
		Play.controller.resume();
		assertEquals(0, canvas.keyLeft);
		int y = canvas.intCurrentY;
		Play.ticks(5);
		assertEquals(y, canvas.intCurrentY);
		Play.key(main, 4);
		Play.ticks(1);
		assertEquals(y - 2, canvas.intCurrentY);
		Play.controller.pause().stop().destroy();
		// As BACK would, so that only the stopped tick loop holds the count.
		canvas.bolAppPause = false;
		// After destroy, intRunCounting must stay still across five ticks.
		Play.ticks(1);
		int count = canvas.intRunCounting;
		Play.ticks(5);
		assertEquals(count, canvas.intRunCounting);
	}

	@Test
	public void recordsPersistAcrossRuns() throws Exception {
		startAtMenu();
		canvas.topScores = new int[] { 90, 70, 50, 30, 10 };
		canvas.topNames = new String[] { "A", "B", "C", "D", "E" };
		canvas.intMaxLevel = 5;
		canvas.storeData();
		// restart keeps Res, so the new canvas loads the stored scores, names and max level.
		canvas = Play.canvas(Play.restart());
		assertEquals(90, canvas.topScores[0]);
		assertEquals("E", canvas.topNames[4]);
		assertEquals(5, canvas.intMaxLevel);
	}

	@Test
	public void theAccelerometerSteersThePlaneInPlayFromResumeToStop() throws Exception {
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is added to the shadow SensorManager before start, so the game can
		// register for it.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		startAtMenu();
		SensorEvent reading = SensorEventBuilder.newBuilder(accelerometer, new float[] { 0, 1, 1 }).build();
		// In the menu, the reading (0, 1, 1) latches centre and leaves the index at 0. In play,
		// the same reading latches right and moves the plane right, and stopping the activity
		// leaves no listener.
		shadowOf(sensors).sendSensorEventToListeners(reading);
		Play.ticks(1);
		assertEquals(1, canvas.centre_S);
		assertEquals(0, canvas.intMenuIndex);
		choose(0);
		Play.until(canvas, 1);
		Play.ticks(25);
		int x = canvas.mPlane.x;
		shadowOf(sensors).sendSensorEventToListeners(reading);
		Play.ticks(2);
		assertEquals(1, canvas.right_S);
		assertTrue(canvas.mPlane.x > x);
		Play.controller.pause().stop();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
	}

	@Test
	public void otherCodeReachesThePackAndTheDialog() throws Exception {
		main = Play.start();
		// main.getResource must give as many entries as Res, and Util.alert must show a dialog.
		assertEquals(Res.getInstance().getResource().length, main.getResource().length);
		com.miterix.util.Util.alert("Hello");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
