/*
 * Adapts J2ME drawing calls to an android.graphics.Canvas. Each shape, line, image and string has
 * the running translation added, and one Paint holds the colour and font that later fill, line and
 * text calls use. The constructor saves the canvas once, so setClip has a state to restore to and
 * each clip replaces the previous one instead of narrowing it.
 */
package com.miterix.lcdui;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * J2ME-style drawing over an android.graphics.Canvas. Coordinates are shifted by the translation;
 * images and strings are placed by their top-left corner (anchors 0 and 20).
 */
public class Graphics {
	private final android.graphics.Canvas canvas;

	private final Paint paint = new Paint();

	/**
	 * translate adds to this offset rather than setting it, so two calls of translate(5, 0) shift
	 * later drawing by 10.
	 */
	private int translateX;

	private int translateY;

	public Graphics(android.graphics.Canvas canvas) {
		this.canvas = canvas;
		canvas.save();
	}

	/**
	 * Replaces the previous clip.
	 */
	public void setClip(int x, int y, int w, int h) {
		canvas.restore();
		canvas.save();
		canvas.clipRect(x + translateX, y + translateY, x + translateX + w, y + translateY + h);
	}

	public void translate(int dx, int dy) {
		translateX += dx;
		translateY += dy;
	}

	public void setColor(int rgb) {
		// Alpha is forced opaque, so 0x00FF00 becomes 0xFF00FF00.
		paint.setColor(0xFF000000 | rgb);
	}

	public void setColor(int r, int g, int b) {
		paint.setColor(Color.rgb(r, g, b));
	}

	public void setFont(Font font) {
		paint.setTypeface(font.paint.getTypeface());
		paint.setTextSize(font.paint.getTextSize());
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x + translateX, y + translateY, x + translateX + w, y + translateY + h, paint);
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
		// Android takes corner radii, which are half the J2ME arc sizes.
		canvas.drawRoundRect(new RectF(x + translateX, y + translateY, x + translateX + w, y + translateY + h),
				arcWidth / 2f, arcHeight / 2f, paint);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1 + translateX, y1 + translateY, x2 + translateX, y2 + translateY, paint);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		canvas.drawBitmap(img.bitmap, x + translateX, y + translateY, null);
	}

	public void drawString(String str, int x, int y, int anchor) {
		// Android places text by its baseline. ascent is negative, so subtracting it puts y at the
		// top of the text.
		canvas.drawText(str, x + translateX, y + translateY - paint.ascent(), paint);
	}
}
