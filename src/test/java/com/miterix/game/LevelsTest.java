/*
 * Checks the splash and every level through the real key path. The splash at status -3 has its
 * logo, and reaching the menu loads the menu images. With intMaxLevel raised to 8, each level 1 to
 * 8 is picked from entry 2. Each must load its number images, read a positive intObjNum4, still be
 * on status 1 after 150 ticks with enemies on screen, and return to the menu.
 */
package com.miterix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.miterix.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
	@Test
	public void splashGoesToTheMenuWithItsImages() throws Exception {
		Main main = Play.start();
		GameCanvas canvas = Play.canvas(main);
		assertEquals(-3, canvas.intScrStatus);
		assertNotNull(canvas.imgMarkLogo);
		Play.until(canvas, 3);
		assertNotNull(canvas.imgLogo);
		assertNotNull(canvas.imgMenu[13]);
	}

	@Test
	public void everyLevelChosenFromLoadReadsItsMapAndPlays() throws Exception {
		Main main = Play.start();
		GameCanvas canvas = Play.canvas(main);
		Play.until(canvas, 3);
		canvas.intMaxLevel = 8;
		for (int level = 1; level <= 8; level++) {
			canvas.intMenuIndex = 2;
			Play.key(main, 82);
			Play.until(canvas, 7);
			// Right (22) raises intMenuTmp one level per press until it reaches level.
			while (canvas.intMenuTmp < level) {
				Play.key(main, 22);
			}
			Play.key(main, 82);
			Play.until(canvas, 1);
			assertEquals(level, canvas.intGameLevel);
			assertNotNull(canvas.imgNumber);
			assertTrue(canvas.intObjNum4 > 0);
			Play.ticks(150);
			assertFalse("level " + level, canvas.vecScrObj1.isEmpty() && canvas.vecScrObj4.isEmpty());
			assertEquals(1, canvas.intScrStatus);
			// The menu key leads back to status 3 for the next level.
			Play.key(main, 82);
			Play.until(canvas, 3);
		}
	}
}
