/*
 * Every body is empty, so U8SDK can forward each event unconditionally, and U8SDK itself starts
 * with a plain instance of this class.
 */
package com.u8.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The game's activity events, as U8SDK forwards them; a plug-in overrides what it needs.
 */
public class ActivityCallbackAdapter {

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	/**
	 * MainActivity does not call super here, so with this default a back press does nothing.
	 */
	public void onBackPressed() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}
}
