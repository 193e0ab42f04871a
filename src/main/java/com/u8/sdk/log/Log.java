package com.u8.sdk.log;

import android.content.Context;

/**
 * The framework's log: writes through android.util.Log between init and destory.
 */
public class Log {

	private static boolean enabled = false;

	public static void init(Context context) {
		enabled = true;
	}

	public static void e(String tag, String msg) {
		if (enabled) {
			android.util.Log.e(tag, msg);
		}
	}

	public static void destory() {
		enabled = false;
	}
}
