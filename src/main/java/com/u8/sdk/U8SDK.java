/*
 * A lazily made singleton through which every framework call passes. The application must call
 * onAppAttachBaseContext before getSDKParams returns non-null, and the game must call
 * setSDKListener before any result is passed on. init then stores the activity that PluginFactory
 * builds plug-ins with, and every activity event goes to whichever ActivityCallbackAdapter was set
 * last.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.u8.sdk.log.Log;
import com.u8.sdk.plugin.U8Pay;
import com.u8.sdk.plugin.U8User;

/**
 * U8 框架入口: 保存 SDK 参数和游戏的 Activity, 初始化插件, 把渠道结果交给游戏,
 * 把游戏 Activity 的事件转给插件设置的回调.
 */
public class U8SDK {

	private static U8SDK instance;

	/**
	 * Null until onAppAttachBaseContext reads developer_config.properties.
	 */
	private SDKParams sdkParams;
	/**
	 * Set by init; PluginFactory passes it to each plug-in constructor.
	 */
	private Activity context;
	private IU8SDKListener listener;
	/** Does nothing until a plug-in sets its own. */
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

	private U8SDK() {}

	public static U8SDK getInstance() {
		if (instance == null) {
			instance = new U8SDK();
		}
		return instance;
	}

	public void onAppAttachBaseContext(Application application, Context base) {
		sdkParams = new SDKParams(base, "developer_config.properties");
	}

	public void onAppCreate(Application application) {
		// Logged only while com.u8.sdk.log.Log is enabled.
		Log.e("U8SDK", "onAppCreate");
	}

	public void onAppConfigurationChanged(Application application, Configuration newConfig) {
		Log.e("U8SDK", "onAppConfigurationChanged");
	}

	public void onTerminate() {
		Log.e("U8SDK", "onTerminate");
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	/**
	 * 游戏 Activity 的 onCreate 中调用: 初始化用户插件和支付插件
	 */
	public void init(Activity activity) {
		// Must come first: both inits below reach PluginFactory, which reads getContext.
		context = activity;
		U8User.getInstance().init();
		U8Pay.getInstance().init();
	}

	public Activity getContext() {
		return context;
	}

	public void setSDKListener(IU8SDKListener listener) {
		this.listener = listener;
	}

	public void onLoginResult(String result) {
		// Requires setSDKListener first; MainActivity sets it before calling init.
		listener.onLoginResult(result);
	}

	public void onSwitchLogin() {
		listener.onSwitchLogin();
	}

	public void onGamePopExitDialog() {
		listener.onGamePopExitDialog();
	}

	/**
	 * A new callback replaces the old one.
	 */
	public void setActivityCallback(ActivityCallbackAdapter callback) {
		// Must be non-null, since every forwarder below calls it unchecked; until this is called
		// they reach only the empty default.
		activityCallback = callback;
	}

	public void onCreate(Bundle savedInstanceState) {
		activityCallback.onCreate(savedInstanceState);
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		activityCallback.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Nothing else handles back, as MainActivity does not call super.
	 */
	public void onBackPressed() {
		activityCallback.onBackPressed();
	}

	public void onSaveInstanceState(Bundle outState) {
		activityCallback.onSaveInstanceState(outState);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		activityCallback.onConfigurationChanged(newConfig);
	}
}
