/*
 * Checks on a 40x40 bitmap that Graphics clips and translates drawing, then that Font widths grow
 * with text length and are zero for empty text.
 */
package com.miterix.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {
	@Test
	public void clipReplacesThePreviousOneAndFollowsTheTranslation() {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		Graphics g = new Graphics(new android.graphics.Canvas(bitmap));
		g.setClip(0, 0, 5, 5);
		g.translate(10, 10);
		// Translations add up, so the origin ends at 15,15 in bitmap pixels.
		g.translate(5, 5);
		// The new clip is given in translated coordinates, so it covers bitmap pixels 15 to 24.
		g.setClip(0, 0, 10, 10);
		g.setColor(0xFF0000);
		g.fillRect(-15, -15, 40, 40);
		// Pixel 2,2 lay inside the first clip, so its staying empty shows that clip was replaced
		// rather than kept.
		assertEquals(0, bitmap.getPixel(2, 2));
		// The fill reads back as opaque even though the colour had no alpha byte.
		assertEquals(0xFFFF0000, bitmap.getPixel(15, 15));
		assertEquals(0xFFFF0000, bitmap.getPixel(24, 24));
		assertEquals(0, bitmap.getPixel(25, 25));
		g.setColor(0, 255, 0);
		g.fillRect(0, 0, 1, 1);
		// Origin 0,0 maps to pixel 15,15, so the three-argument colour lands there.
		assertEquals(0xFF00FF00, bitmap.getPixel(15, 15));
	}

	@Test
	public void longerStringsAreWider() {
		Font font = Font.getFont(32, 1, 8);
		assertTrue(font.stringWidth("WW") > font.stringWidth("W"));
		assertEquals(0, font.stringWidth(""));
	}
}
