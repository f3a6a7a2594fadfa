package com.miterix.lcdui;

import android.graphics.Bitmap;
import android.view.View;

/**
 * J2ME-style canvas: the game paints into an off-screen buffer, and the view that shows it draws
 * that buffer.
 */
public abstract class Canvas {
	private final Bitmap screenBuffer = Bitmap.createBitmap(320, 455, Bitmap.Config.ARGB_8888);

	private View view;

	public void setView(View view) {
		this.view = view;
	}

	public Bitmap getScreenBuffer() {
		return screenBuffer;
	}

	/**
	 * Paints the whole canvas into the screen buffer at once, then has the view draw it.
	 */
	public void repaint() {
		paint(new Graphics(new android.graphics.Canvas(screenBuffer)));
		if (view != null) {
			view.invalidate();
		}
	}

	protected abstract void paint(Graphics g);

	public void keyPressed(int keyCode) {
	}

	public void keyReleased(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

	public void pointerDragged(int x, int y) {
	}

	public void sensorNotify(int val) {
	}

	/**
	 * The D-pad codes 19 to 23 (up, down, left, right, centre) are their own game actions; any
	 * other key has none.
	 */
	public int getGameAction(int keyCode) {
		return keyCode >= 19 && keyCode <= 23 ? keyCode : 0;
	}
}
