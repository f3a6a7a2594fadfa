/*
 * Checks GameCanvas rules directly on the canvas of a started Main. The @Before loads the pictures
 * and line cache that the screens draw. tick sets a screen status, zeroes intChangeIndex and runs
 * one AutoFresh pass by hand, after setting one key flag to 1 by reflection. Between passes the
 * tests set fields directly and assert on the canvas state.
 */
package com.miterix.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the jobs rest on, called on the canvas of a started Main between its ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private GameCanvas canvas;

	@Before
	public void start() throws Exception {
		canvas = Play.canvas(Play.start());
		// The pictures that the menu, level select and shop screens draw.
		canvas.readMenuImage(5);
		canvas.readMenuImage(10);
		canvas.readMenuImage(20);
		canvas.readShopImage(10);
		canvas.splitLines(canvas.strGoodsInfo[0], 120);
	}

	/** One tick of AutoFresh on screen status with only the one-shot flag of key, if any, set. */
	private void tick(int status, String key) throws Exception {
		canvas.intScrStatus = status;
		canvas.intChangeIndex = 0;
		if (key != null) {
			// key must name an int field of GameCanvas, or getDeclaredField throws.
			GameCanvas.class.getDeclaredField(key).setInt(canvas, 1);
		}
		canvas.autofresh.run();
	}

	@Test
	public void transitionCountsDownLoadsThenCommitsTheScreen() {
		canvas.imgLogo = null;
		canvas.intScrNextStatus = 10;
		canvas.intChangeIndex = 3;
		for (int i = 0; i < 5; i++) {
			canvas.autofresh.changeScreen();
		}
		assertEquals(3, canvas.intChangeIndex);
		canvas.autofresh.changeScreen();
		assertEquals(2, canvas.intChangeIndex);
		for (int i = 0; i < 47; i++) {
			canvas.autofresh.changeScreen();
		}
		assertEquals(2, canvas.intChangeIndex);
		canvas.autofresh.changeScreen();
		assertEquals(10, canvas.intScrStatus);
		assertEquals(-1, canvas.intScrNextStatus);
		assertEquals(1, canvas.intChangeIndex);
		for (int i = 0; i < 6; i++) {
			canvas.autofresh.changeScreen();
		}
		assertEquals(0, canvas.intChangeIndex);
	}

	@Test
	public void transitionSkipsToTheEndOfLoadingWhenTheMenuIsLoaded() throws Exception {
		// This tick on status 3 loads the menu, so a transition at 2 toward status 8 commits
		// within two calls.
		tick(3, "keyUpone");
		canvas.intScrNextStatus = 8;
		canvas.intChangeIndex = 2;
		canvas.autofresh.changeScreen();
		canvas.autofresh.changeScreen();
		assertEquals(8, canvas.intScrStatus);
	}

	@Test
	public void duringAGameTheMenuSkipsDifficulty() throws Exception {
		// With bolAppReturn set, up goes from 4 to 2 and down from 2 to 4, passing over 3 both
		// ways.
		canvas.bolAppReturn = true;
		canvas.intMenuIndex = 4;
		tick(3, "keyUpone");
		assertEquals(2, canvas.intMenuIndex);
		tick(3, "keyDownone");
		assertEquals(4, canvas.intMenuIndex);
	}

	@Test
	public void levelSelectWrapsSidewaysAndClampsRows() throws Exception {
		// With intMaxLevel 6, left wraps 1 to 6 and right wraps 6 to 1, while up from 1 stays.
		// Down from 3 stops at the max, 6, and down again stays there. Up from 6 goes to 2, four
		// levels back.
		canvas.intMaxLevel = 6;
		canvas.intMenuTmp = 1;
		tick(7, "keyLeftone");
		assertEquals(6, canvas.intMenuTmp);
		tick(7, "keyRightone");
		assertEquals(1, canvas.intMenuTmp);
		tick(7, "keyUpone");
		assertEquals(1, canvas.intMenuTmp);
		canvas.intMenuTmp = 3;
		tick(7, "keyDownone");
		assertEquals(6, canvas.intMenuTmp);
		tick(7, "keyDownone");
		assertEquals(6, canvas.intMenuTmp);
		tick(7, "keyUpone");
		assertEquals(2, canvas.intMenuTmp);
	}

	/**
	 * One shop tick (status 100) with fire raised, after selecting the item and setting the money.
	 */
	private void buy(int item, int money) throws Exception {
		canvas.intMenuTmp = item;
		canvas.intMoneyScore = money;
		tick(100, "keyFireone");
	}

	@Test
	public void shopShowsEachPriceAndTellsWhenAnItemIsFull() throws Exception {
		// The price of item n is read from intValue after one tick.
		int[] prices = { 0, 450, 550, 1200, 300, 300, 350, 350 };
		for (int item = 1; item <= 8; item++) {
			canvas.intMenuTmp = item;
			tick(100, null);
			assertEquals(prices[item - 1], canvas.intValue);
		}
		// Bombs at 9 and blood at 15 are refused, and no money is taken. Repair at blood 3 costs
		// 550, leaving 50, and refills to 15. Item 4 for 1200 sets bolProtect with intTmpBlood 15.
		canvas.mPlane.bomb = 9;
		buy(2, 5000);
		assertEquals("Have Full!", canvas.strWordsCache[0]);
		assertEquals(5000, canvas.intMoneyScore);
		canvas.mPlane.blood = 15;
		buy(3, 5000);
		assertEquals("Need Fix!", canvas.strWordsCache[0]);
		canvas.mPlane.blood = 3;
		buy(3, 600);
		assertEquals(15, canvas.mPlane.blood);
		assertEquals(50, canvas.intMoneyScore);
		buy(4, 1200);
		assertTrue(canvas.bolProtect);
		assertEquals(15, canvas.intTmpBlood);
	}

	@Test
	public void shopWeaponsStepThroughTheirRangesAndReplaceEachOther() throws Exception {
		// Item 5 sets fireType 0 to 5 and takes all 300. At fireType 7 it is refused and the money
		// is kept. Item 6 switches to fireType 1, item 8 raises eFireType 3 to 4, and item 7 sets
		// it back to 1.
		canvas.mPlane.fireType = 0;
		buy(5, 300);
		assertEquals(5, canvas.mPlane.fireType);
		assertEquals(0, canvas.intMoneyScore);
		canvas.mPlane.fireType = 7;
		buy(5, 300);
		assertEquals(7, canvas.mPlane.fireType);
		assertEquals(300, canvas.intMoneyScore);
		buy(6, 300);
		assertEquals(1, canvas.mPlane.fireType);
		canvas.mPlane.eFireType = 3;
		buy(8, 350);
		assertEquals(4, canvas.mPlane.eFireType);
		buy(7, 350);
		assertEquals(1, canvas.mPlane.eFireType);
	}

	@Test
	public void directionKeysLatchUntilCentre() {
		// A direction latches and clears the others, and repeating it keeps it. Centre clears the
		// latch and returns true, while a second centre returns false.
		canvas.setLongKeys(19);
		assertEquals(1, canvas.keyUp);
		canvas.setLongKeys(21);
		assertEquals(0, canvas.keyUp);
		assertEquals(1, canvas.keyLeft);
		assertEquals(1, canvas.left_S);
		canvas.setLongKeys(21);
		assertEquals(1, canvas.keyLeft);
		assertTrue(canvas.setLongKeys(23));
		assertEquals(0, canvas.keyLeft);
		assertEquals(1, canvas.centre_S);
		assertFalse(canvas.setLongKeys(23));
	}

	@Test
	public void insideCountsTheLeftAndTopEdgesOnly() {
		// The box holds x from 10 up to but not including 15, and the same for y. A negative width
		// holds nothing. The last case has a right edge past Integer.MAX_VALUE and must still hold
		// x = Integer.MAX_VALUE.
		assertTrue(GameCanvas.Inside(10, 10, 5, 5, 10, 10));
		assertTrue(GameCanvas.Inside(10, 10, 5, 5, 14, 14));
		assertFalse(GameCanvas.Inside(10, 10, 5, 5, 15, 14));
		assertFalse(GameCanvas.Inside(10, 10, 5, 5, 14, 15));
		assertFalse(GameCanvas.Inside(10, 10, 5, 5, 9, 12));
		assertFalse(GameCanvas.Inside(10, 10, -1, 5, 10, 10));
		assertTrue(GameCanvas.Inside(10, 10, Integer.MAX_VALUE, 5, Integer.MAX_VALUE, 12));
	}

	@Test
	public void sortPutsTheHighestFirstAndNamesFollowTheirScores() {
		canvas.topScores = new int[] { 5, 40, 40, 0, 90 };
		canvas.topNames = new String[] { "e", "b1", "b2", "z", "a" };
		canvas.sortData();
		assertArrayEquals(new int[] { 90, 40, 40, 5, 0 }, canvas.topScores);
		assertArrayEquals(new String[] { "a", "b1", "b2", "e", "z" }, canvas.topNames);
	}

	@Test
	public void saveFileRoundTripsAndAMissingOneGivesDefaults() {
		// With nothing saved yet, loadData gives zero scores and the name "----". After storeData,
		// loadData reads the scores back highest first, keeps the non-ASCII name and restores
		// intMaxLevel.
		canvas.loadData();
		assertArrayEquals(new int[5], canvas.topScores);
		assertEquals("----", canvas.topNames[4]);
		canvas.topScores = new int[] { 1, 2, 3, 4, 5 };
		canvas.topNames = new String[] { "a", "b", "c", "d", "é" };
		canvas.intMaxLevel = 7;
		canvas.storeData();
		canvas.topScores = new int[5];
		canvas.intMaxLevel = 1;
		canvas.loadData();
		assertArrayEquals(new int[] { 5, 4, 3, 2, 1 }, canvas.topScores);
		assertEquals("é", canvas.topNames[0]);
		assertEquals(7, canvas.intMaxLevel);
	}

	@Test
	public void linesWrapAtTheWidthAndPagesClampWhenShown() {
		// Two lines split at the newline give intTotalLines 1, so it is the index of the last
		// line.
		canvas.splitLines("one\ntwo", 200);
		assertEquals("one", canvas.strWordsCache[0]);
		assertEquals("two", canvas.strWordsCache[1]);
		assertEquals(1, canvas.intTotalLines);
		String text = "";
		for (int i = 0; i < 40; i++) {
			text += "word ";
		}
		// At width 60, each line must stay within 50 plus one letter's width.
		canvas.splitLines(text, 60);
		assertTrue(canvas.intTotalLines >= 5);
		for (int i = 0; i < canvas.intTotalLines; i++) {
			assertTrue(canvas.gameFont.stringWidth(canvas.strWordsCache[i]) <= 50 + canvas.gameFont.stringWidth("w"));
		}
		// upPage at 0 stays at 0. Thirty downPage calls overshoot, and showWords must clamp
		// intPageNum to intTotalLines / intPageLines.
		canvas.upPage();
		assertEquals(0, canvas.intPageNum);
		for (int i = 0; i < 30; i++) {
			canvas.downPage();
		}
		canvas.showWords(new com.miterix.lcdui.Graphics(new android.graphics.Canvas(canvas.getScreenBuffer())), 0, 0);
		assertEquals(canvas.intTotalLines / canvas.intPageLines, canvas.intPageNum);
	}

	@Test
	public void rammingAnEnemyKillsThePlaneAndScoresOnlyADeadEnemy() {
		// The 40 by 62 enemy box at (95, 95) covers the plane at (100, 100). Ramming a 20-blood
		// enemy empties both and scores 1250. A 155-blood enemy only drops to 135 and scores
		// nothing. A type 500 enemy whose 79 by 87 box from (90, 90) covers (95, 160) leaves the
		// plane at 15.
		canvas.mPlane.x = 100;
		canvas.mPlane.y = 100;
		canvas.mPlane.blood = 15;
		Enemy butterfly = new Enemy(41, 95, 95, 0, 0, 0, 0, 20, 0, 0, 0, 0, 40, 62, 0, 0, 0);
		canvas.hitPlane(butterfly);
		assertEquals(0, canvas.mPlane.blood);
		assertEquals(0, butterfly.blood);
		assertEquals(1250, canvas.intGameScore);
		canvas.mPlane.blood = 15;
		Enemy tough = new Enemy(42, 95, 95, 0, 0, 0, 0, 155, 0, 0, 0, 0, 40, 62, 0, 0, 0);
		canvas.hitPlane(tough);
		assertEquals(135, tough.blood);
		assertEquals(1250, canvas.intGameScore);
		canvas.mPlane.blood = 15;
		canvas.mPlane.x = 95;
		canvas.mPlane.y = 160;
		Enemy boss = new Enemy(500, 90, 90, 0, 0, 0, 0, 20, 0, 0, 0, 0, 79, 87, 0, 0, 0);
		canvas.hitPlane(boss);
		assertEquals(15, canvas.mPlane.blood);
	}

	@Test
	public void eachKillInOneVolleyRollsItsOwnDrop() {
		final int[] rolls = { 0, 50 };
		// nextInt hands out the rolls in order, 0 then 50.
		canvas.rand = new java.util.Random() {
			int next;

			@Override
			public int nextInt() {
				return rolls[next++];
			}
		};
		canvas.intGameLevel = 1;
		// Two one-blood enemies, each with a shot at (x + 5, 120), both die in one mPlaneFire.
		// Only one drop, of type 150, must result.
		for (int x = 100; x <= 200; x += 100) {
			canvas.vecScrObj3.addElement(new Enemy(33, x, 100, 0, 0, 0, 0, 1, 0, 0, 0, 0, 50, 20, 0, 0, 0));
			canvas.vecScrObj5.addElement(new Enemy(100, x + 5, 120, 0, -14, 4, true));
		}
		canvas.mPlaneFire();
		assertEquals(1, canvas.vecScrObj6.size());
		assertEquals(150, canvas.vecScrObj6.elementAt(0).type);
	}

	@Test
	public void bombsScoreTheBossOnceWhenTheyKillIt() {
		// At bomb frame 2, the 200-blood boss dies for 3000 points, and a second pass adds
		// nothing.
		canvas.intGameLevel = 2;
		canvas.intCurrentY = 0;
		canvas.eBoss = new Enemy(200, 100, 0, 0, 0, 0, 0, 200, 0, 0, 0, 0, 87, 70, 0, 0, 0);
		canvas.intBombFrame = 2;
		canvas.mPlaneFire();
		assertEquals(3000, canvas.intGameScore);
		canvas.mPlaneFire();
		assertEquals(3000, canvas.intGameScore);
	}

	@Test
	public void theLevelFourBeamBurnsThePlaneOnlyWhileTheGameRuns() {
		canvas.readGameImage34(23);
		canvas.eBoss = new Enemy(400, 100, 0, 0, 0, 0, 0, 500, 0, 0, 0, 0, 80, 70, 120, 0, 0);
		canvas.mPlane.x = 120;
		canvas.mPlane.y = 150;
		canvas.mPlane.blood = 15;
		// With bolStart false, two paused drawBoss calls leave blood at 15, and one unpaused call
		// takes it to 0.
		canvas.bolStart = false;
		com.miterix.lcdui.Graphics g = new com.miterix.lcdui.Graphics(new android.graphics.Canvas(canvas.getScreenBuffer()));
		canvas.bolAppPause = true;
		canvas.drawBoss(g, 4);
		canvas.drawBoss(g, 4);
		assertEquals(15, canvas.mPlane.blood);
		canvas.bolAppPause = false;
		canvas.drawBoss(g, 4);
		assertEquals(0, canvas.mPlane.blood);
	}

	@Test
	public void deadShipsStayForTheirWholeExplosion() {
		// The ship stays after one removeObj and goes once eFrame is 10.
		Enemy ship = new Enemy(31, 100, 100, 0, 0, 0, 0, 0, 0, 0, 6, 0, 80, 30, 0, 0, 0);
		canvas.vecScrObj3.addElement(ship);
		canvas.removeObj();
		assertEquals(1, canvas.vecScrObj3.size());
		ship.eFrame = 10;
		canvas.removeObj();
		assertTrue(canvas.vecScrObj3.isEmpty());
	}

	@Test
	public void aimedShotsOfTypes43And44FlyAtTheirOwnSpeed() {
		// step is set to 34 before each call. The two enemies add four shots in all, each heading
		// down with both speeds at most 7.
		canvas.mPlane.x = 150;
		canvas.mPlane.y = 400;
		canvas.step = 34;
		canvas.enemyFireAI(new Enemy(43, 100, 50, 0, 0, 0, 0, 55, 0, 1, 0, 0, 30, 30, 0, 0, 0));
		canvas.step = 34;
		canvas.enemyFireAI(new Enemy(44, 100, 50, 0, 0, 0, 0, 125, 0, 2, 0, 0, 40, 50, canvas.timeFrame * 2, 0, 0));
		assertEquals(4, canvas.vecScrObj6.size());
		for (Enemy shot : canvas.vecScrObj6) {
			assertTrue(shot.bVy > 0 && shot.bVy <= 7 && Math.abs(shot.bVx) <= 7);
		}
	}

	@Test
	public void aMissingMapLeavesNoObjects() {
		// Level 9 has no map resource, so readMap leaves intObjNum4 at 0.
		canvas.intGameLevel = 9;
		canvas.intObjNum4 = 0;
		canvas.readMap();
		assertEquals(0, canvas.intObjNum4);
		assertNull(canvas.getResourceAsStream("/9.map"));
	}
}
