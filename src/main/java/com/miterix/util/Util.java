/*
 * Logs a message tagged with the current time, or passes it to Main.main.
 */
package com.miterix.util;

import android.util.Log;

import com.miterix.Main;

public class Util {
	public static void debug(String s) {
		Log.d(""+System.currentTimeMillis()+":", s);
	}
	public static void alert(String s) {
		Main.main.debug(s);
	}
}
