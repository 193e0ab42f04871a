package cc.sylerel.framework.global;

import com.google.android.akvending.expansion.downloader.DownloadProgressInfo;

/**
 * Stand-in for the channel SDK's expansion-file download listeners.
 */
public interface GooglePlayDownloadListener {

	interface onCheckDownloadRequired {
		void onFinish(int state);
	}

	interface onDownloadStateChanged {
		void onFinish(int state);
	}

	interface onDownloadProgress {
		void onFinish(DownloadProgressInfo progress);
	}
}
