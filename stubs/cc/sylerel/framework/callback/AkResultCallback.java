package cc.sylerel.framework.callback;

import org.json.JSONObject;

/**
 * Stand-in for the channel SDK's result callback: a result code and its data.
 */
public interface AkResultCallback {

	void onResult(int code, JSONObject data);
}
