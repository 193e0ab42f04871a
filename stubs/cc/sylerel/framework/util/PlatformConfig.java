package cc.sylerel.framework.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the channel SDK's settings: read from assets/ak_config.properties.
 */
public class PlatformConfig {

	private static PlatformConfig instance;
	private final Properties data = new Properties();

	public static PlatformConfig getInstance() {
		if (instance == null) {
			instance = new PlatformConfig();
		}
		return instance;
	}

	public void load(Context context) {
		try (InputStream in = context.getAssets().open("ak_config.properties")) {
			data.load(in);
		} catch (IOException e) {
			Log.e("AkSDK", "cannot read ak_config.properties: " + e);
		}
	}

	public String getData(String key, String defaultValue) {
		return data.getProperty(key, defaultValue);
	}
}
