/*
 * Hosts the game as an Android view that forwards key, touch and sensor input to a GameCanvas and
 * paints that canvas's screen buffer. The canvas gets a reference back to this view, and each key
 * and touch event is consumed.
 */
package com.miterix;

import android.content.Context;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.miterix.game.GameCanvas;
import com.miterix.lcdui.Canvas;

public class Application extends View {
	Canvas canvas;

	public Application(Context context) {
		super(context);
		canvas = new GameCanvas();
		canvas.setView(this);
		setFocusable(true);
		// Keys reach only the focused view, in touch mode too.
		setFocusableInTouchMode(true);
		requestFocus();
	}

	public void sensorNotify(int i) {
		canvas.sensorNotify(i);
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		canvas.keyPressed(keyCode);
		return true;
	}

	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		canvas.keyReleased(keyCode);
		return true;
	}

	/* 处理触屏事件 */
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Coordinates are cut to whole pixels. Actions other than down, up and move, such as
		// cancel, reach no canvas method but still return true.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			canvas.pointerPressed((int) x, (int) y);
			break;
		case MotionEvent.ACTION_UP:
			canvas.pointerReleased((int) x, (int) y);
			break;
		case MotionEvent.ACTION_MOVE:
			canvas.pointerDragged((int) x, (int) y);
			break;
		}
		return true;
	}

	private static Paint paint = new Paint();

	/** 重写ondraw方法，绘图 */
	public void onDraw(android.graphics.Canvas g) {
		super.onDraw(g);
		// The buffer is drawn unscaled at the top-left corner.
		g.drawBitmap(canvas.getScreenBuffer(), 0, 0, paint);
	}
}
