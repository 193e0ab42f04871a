package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the voice SDK: its server is not here, so start-up only logs the app id it got.
 */
public class YvLoginInit {

	public static void initApplicationOnCreate(Application application, String appId) {
		Log.i("YvLoginInit", "voice SDK started with app id " + appId);
	}
}
