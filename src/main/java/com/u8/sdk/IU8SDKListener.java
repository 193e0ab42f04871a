package com.u8.sdk;

/**
 * What U8SDK hands on to the game; the game sets it with U8SDK.setSDKListener.
 */
public interface IU8SDKListener {

	void onLoginResult(String result);

	void onSwitchLogin();

	void onGamePopExitDialog();
}
