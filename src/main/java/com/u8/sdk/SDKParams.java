package com.u8.sdk;

import android.content.Context;

import com.u8.sdk.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings read from a properties file in the app's assets.
 */
public class SDKParams {

	private final Properties values = new Properties();

	public SDKParams(Context context, String assetFile) {
		try (InputStream in = context.getAssets().open(assetFile)) {
			values.load(in);
		} catch (IOException e) {
			Log.e("U8SDK", "cannot read " + assetFile + ": " + e);
		}
	}

	/**
	 * @return the value, or null where the key is absent
	 */
	public String getString(String key) {
		return values.getProperty(key);
	}
}
