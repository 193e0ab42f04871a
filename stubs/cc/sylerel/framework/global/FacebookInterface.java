package cc.sylerel.framework.global;

/**
 * Stand-in for the channel SDK's share and invite listeners.
 */
public interface FacebookInterface {

	interface OnFacebookGameShareListener {
		void onFacebookGameShareFinished(int errorCode, String msgCode);
	}

	interface OnFacebookGameInviteListener {
		void onFacebookGameInviteFinished(int errorCode, String msgCode);
	}
}
