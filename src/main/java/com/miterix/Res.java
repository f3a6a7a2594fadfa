package com.miterix;

import android.content.Context;

import com.miterix.util.Pack;

import java.io.File;
import java.io.InputStream;

/**
 * 资源类 用于映射资源文件
 */

public class Res {
	private static Res init = null;

	private int id;

	private Pack res;

	private Context context;

	private Res() {
	}

	/**
	 * The first call wins. Later calls return the existing instance with its original id. It keeps
	 * the application's context, which outlives the activity that passed c.
	 */
	public static Res instance(Context c, int i) {
		if (init == null) {
			init = new Res();
			init.id = i;
			init.context = c.getApplicationContext();
			init.res = new Pack();
			init.res.load(init.getResource());
		}
		return init;
	}

	/**
	 * Null until instance has been called.
	 */
	public static Res getInstance() {
		return init;
	}

	/**
	 * 通过文件名取得字节数组
	 * 
	 * @param resName
	 *            文件名 返回该文件的字节数组
	 */
	public byte[] getData(String resName) {
		// The whole raw resource is read again on every call. Names are prefixed with "/res", so
		// "/a.png" is looked up as "/res/a.png".
		byte[] resource = getResource();
		return res.get(resource, "/res" + resName);
	}

	public File getFile() {

		return context.getFilesDir();

	}

	public byte[] getResource() {
		byte[] b = null;
		try {
			InputStream is = context.getResources().openRawResource(id);
			b = new byte[is.available()];
			is.read(b, 0, b.length);
			is.close();
		} catch (Exception e) {
			// Any read failure yields null rather than an exception.
			b = null;
		}

		return b;
	}

	public Context getContext() {
		return context;
	}

}
