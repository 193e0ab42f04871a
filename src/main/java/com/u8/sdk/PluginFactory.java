package com.u8.sdk;

import android.app.Activity;

import com.u8.sdk.log.Log;

/**
 * 插件工厂: 按 assets/plugin_config.properties 创建插件 (1 = 用户插件, 2 = 支付插件)
 */
public class PluginFactory {

	private static PluginFactory instance;
	private SDKParams pluginConfig;

	private PluginFactory() {}

	public static PluginFactory getInstance() {
		if (instance == null) {
			instance = new PluginFactory();
		}
		return instance;
	}

	/**
	 * @return the plug-in configured for the type, built with U8SDK's activity, or null when
	 *         none is configured
	 */
	public Object initPlugin(int type) {
		Activity activity = U8SDK.getInstance().getContext();
		if (pluginConfig == null) {
			pluginConfig = new SDKParams(activity, "plugin_config.properties");
		}
		String className = pluginConfig.getString(String.valueOf(type));
		if (className == null) {
			Log.e("U8SDK", "no plugin configured for type " + type);
			return null;
		}
		try {
			return Class.forName(className).getConstructor(Activity.class).newInstance(activity);
		} catch (ReflectiveOperationException e) {
			Log.e("U8SDK", "cannot create plugin " + className + ": " + e);
			return null;
		}
	}
}
