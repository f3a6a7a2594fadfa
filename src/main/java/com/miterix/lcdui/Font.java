package com.miterix.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A J2ME-style font: face 0 system, 32 monospace, 64 proportional; style bit 1 bold; size 0
 * medium, 8 small, 16 large.
 */
public class Font {
	final Paint paint = new Paint();

	private Font() {
	}

	public static Font getFont(int face, int style, int size) {
		Font font = new Font();
		Typeface family = face == 32 ? Typeface.MONOSPACE : face == 64 ? Typeface.SANS_SERIF : Typeface.DEFAULT;
		font.paint.setTypeface(Typeface.create(family, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL));
		font.paint.setTextSize(size == 8 ? 12 : size == 16 ? 18 : 15);
		return font;
	}

	public int stringWidth(String str) {
		return (int) paint.measureText(str);
	}
}
