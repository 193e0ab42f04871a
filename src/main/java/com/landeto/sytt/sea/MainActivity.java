package com.landeto.sytt.sea;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.U8SDK;

/**
 * The game's part, as far as the app needs it to start: it initialises U8SDK, receives what
 * U8SDK hands the game and forwards its activity events. The game itself (an engine) is not here.
 */
public class MainActivity extends Activity {

	private static final String TAG = "Game";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		U8SDK.getInstance().setSDKListener(new IU8SDKListener() {
			@Override
			public void onLoginResult(String result) {
				Log.i(TAG, "onLoginResult " + result);
			}

			@Override
			public void onSwitchLogin() {
				Log.i(TAG, "onSwitchLogin");
			}

			@Override
			public void onGamePopExitDialog() {
				Log.i(TAG, "onGamePopExitDialog");
			}
		});
		U8SDK.getInstance().init(this);
		U8SDK.getInstance().onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		U8SDK.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		U8SDK.getInstance().onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		U8SDK.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		U8SDK.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		U8SDK.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		U8SDK.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		U8SDK.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/** The exit dialog is the game's answer to back, so back does not finish by itself. */
	@Override
	public void onBackPressed() {
		U8SDK.getInstance().onBackPressed();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		U8SDK.getInstance().onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		U8SDK.getInstance().onConfigurationChanged(newConfig);
	}
}
