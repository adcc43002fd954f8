/*
 * Static wrappers that pass each tag and message straight to android.util.Log at the level named
 * by the method; the three-argument e also logs the throwable.
 */
package com.lanlevio.cidu.util;

import android.util.Log;

/**
 * The SDK's log calls, passed on to android.util.Log.
 */
public final class L {

	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
