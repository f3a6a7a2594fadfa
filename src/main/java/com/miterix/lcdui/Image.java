package com.miterix.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.miterix.Res;

import java.io.IOException;

/**
 * An image decoded from a file of the resource pack.
 */
public class Image {
	final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * @param path
	 *            the file's name in the pack, such as "/logo.png"
	 */
	public static Image createImage(String path) throws IOException {
		byte[] data = Res.getInstance().getData(path);
		if (data == null) {
			throw new IOException("No image " + path);
		}
		return new Image(BitmapFactory.decodeByteArray(data, 0, data.length));
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
