package com.miterix.game;

/**
 * A rectangle by its top-left corner, width and height.
 */
public class Rectangle {
	int x;
	int y;
	int w;
	int h;

	public Rectangle(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}
}
