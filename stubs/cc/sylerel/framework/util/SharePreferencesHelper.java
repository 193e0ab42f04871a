package cc.sylerel.framework.util;

import android.content.Context;

/**
 * Stand-in for the channel SDK's SharedPreferences helper.
 */
public class SharePreferencesHelper {

	private static SharePreferencesHelper instance;

	public static SharePreferencesHelper getInstance() {
		if (instance == null) {
			instance = new SharePreferencesHelper();
		}
		return instance;
	}

	public String getCommonPreferences(Context context, int mode, String file, String key, String defaultValue) {
		return context.getSharedPreferences(file, mode).getString(key, defaultValue);
	}
}
