package com.google.android.akvending.expansion.downloader;

/**
 * Stand-in for the store downloader's progress: bytes downloaded of the total.
 */
public class DownloadProgressInfo {

	public long mOverallTotal;
	public long mOverallProgress;

	public DownloadProgressInfo(long overallTotal, long overallProgress) {
		mOverallTotal = overallTotal;
		mOverallProgress = overallProgress;
	}
}
