package cc.sylerel.framework.global;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the store's expansion-file downloader. No store is here: it keeps the listeners,
 * names the downloaded zip under external storage and tells whether the main zip is there.
 */
public class GooglePlayExpansionDownload {

	private static GooglePlayExpansionDownload instance;

	public GooglePlayDownloadListener.onDownloadStateChanged stateListener;
	public GooglePlayDownloadListener.onDownloadProgress progressListener;

	public static GooglePlayExpansionDownload getInstance() {
		if (instance == null) {
			instance = new GooglePlayExpansionDownload();
		}
		return instance;
	}

	public String getExpansionFilesName(boolean isMain) {
		return (isMain ? "main" : "patch") + ".zip";
	}

	public String getExpansionSaveFilePath() {
		return Environment.getExternalStorageDirectory() + File.separator + "sylerel" + File.separator + "expansion";
	}

	public String getExpansionFilesFullPath(boolean isMain) {
		return getExpansionSaveFilePath() + File.separator + getExpansionFilesName(isMain);
	}

	/**
	 * Answers 10015 when the main zip is there, else 2: a download is required.
	 */
	public void setCheckDownloadRequired(GooglePlayDownloadListener.onCheckDownloadRequired listener) {
		listener.onFinish(new File(getExpansionFilesFullPath(true)).exists() ? 10015 : 2);
	}

	public void setDownloadStateChangedListener(GooglePlayDownloadListener.onDownloadStateChanged listener) {
		stateListener = listener;
	}

	public void setDownloadProgressListener(GooglePlayDownloadListener.onDownloadProgress listener) {
		progressListener = listener;
	}
}
