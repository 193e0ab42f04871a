package cc.sylerel.openapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.bean.AkRoleParam;
import cc.sylerel.framework.bluepay.BluePayContent;
import cc.sylerel.framework.callback.AkResultCallback;
import cc.sylerel.framework.global.FacebookInterface;
import cc.sylerel.framework.util.PlatformConfig;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the channel SDK (sign-in, billing, share). No server is here: sign-in is a guest
 * kept on the device, billing answers unpaid (11), share and invite answer with the link they got.
 * Results go to the result callback on the main thread.
 */
public class AkSDK {

	private static final String TAG = "AkSDK";
	private static AkSDK instance;

	public AkResultCallback resultCallback;
	private Activity activity;

	public static AkSDK getInstance() {
		if (instance == null) {
			instance = new AkSDK();
		}
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
		PlatformConfig config = PlatformConfig.getInstance();
		config.load(activity);
		BluePayContent.initValue();
		answer(1, "game_id", config.getData("game_id", ""), "partner_id", config.getData("partner_id", ""));
	}

	public void setSdkLanguage(String language) {
		Log.i(TAG, "language " + language);
	}

	public void setResultCallback(AkResultCallback callback) {
		resultCallback = callback;
	}

	/** A guest sign-in: the first login makes the uid, each login a fresh token. */
	public void login() {
		SharedPreferences guest = guest();
		String uid = guest.getString("uid", null);
		if (uid == null) {
			uid = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
			guest.edit().putString("uid", uid).apply();
		}
		answer(3, "uid", uid, "account", "guest_" + uid, "token", UUID.randomUUID().toString());
	}

	public void logout() {
		SharedPreferences guest = guest();
		String uid = guest.getString("uid", "");
		guest.edit().clear().apply();
		answer(7, "uid", uid, "account", "guest_" + uid);
	}

	public void pay(AkPayParam param) {
		Log.i(TAG, "pay " + param + "; no billing here: unpaid");
		answer(11);
	}

	public void createRole(AkRoleParam param) {
		Log.i(TAG, "createRole " + param);
	}

	public void enterGame(AkRoleParam param) {
		Log.i(TAG, "enterGame " + param);
	}

	public void roleUpLevel(AkRoleParam param) {
		Log.i(TAG, "roleUpLevel " + param);
	}

	public void FBGameShare(String title, String description, String url, String imageUrl,
			FacebookInterface.OnFacebookGameShareListener listener) {
		Log.i(TAG, "FBGameShare title=" + title + " description=" + description + " url=" + url + " image=" + imageUrl);
		listener.onFacebookGameShareFinished(0, "shared " + url);
	}

	public void FBGameInvite(String appLinkUrl, String imageUrl, FacebookInterface.OnFacebookGameInviteListener listener) {
		Log.i(TAG, "FBGameInvite link=" + appLinkUrl + " image=" + imageUrl);
		listener.onFacebookGameInviteFinished(0, "invited to " + appLinkUrl);
	}

	public void onCreate(Bundle savedInstanceState) {
		Log.i(TAG, "onCreate");
	}

	public void onStart() {
		Log.i(TAG, "onStart");
	}

	public void onRestart() {
		Log.i(TAG, "onRestart");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		Log.i(TAG, "onActivityResult");
	}

	public void onSaveInstanceState(Bundle outState) {
		Log.i(TAG, "onSaveInstanceState");
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Log.i(TAG, "onConfigurationChanged");
	}

	/** No window of its own is open, so back is left to the game. */
	public boolean onBackPressed() {
		Log.i(TAG, "onBackPressed");
		return false;
	}

	private void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	private SharedPreferences guest() {
		return activity.getSharedPreferences("ak_guest", Activity.MODE_PRIVATE);
	}

	private void answer(int code, String... keysAndValues) {
		JSONObject data = new JSONObject();
		try {
			for (int i = 0; i < keysAndValues.length; i += 2) {
				data.put(keysAndValues[i], keysAndValues[i + 1]);
			}
		} catch (JSONException e) {
			Log.e(TAG, e.toString());
		}
		Log.i(TAG, "answer " + code + " " + data);
		runOnMainThread(() -> resultCallback.onResult(code, data));
	}
}
