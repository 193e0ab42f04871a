/*
 * Keeps one progress dialog per instance, built on the first initDialog and reused after it;
 * setProgress does nothing until that first call has found the bar.
 */
package com.landeto.sysr.dny;

import android.app.Activity;
import android.widget.ProgressBar;

import com.landeto.sytt.sea.R;

/**
 * 资源包下载进度对话框 (myprogressbar 布局)
 */
public class MyProgressBar {

	private final Activity activity;
	/**
	 * Written out in full, since this package's own Dialog is an activity.
	 */
	private android.app.Dialog dialog;
	private ProgressBar progressBar;

	public MyProgressBar(Activity activity) {
		this.activity = activity;
	}

	public void initDialog() {
		if (dialog == null) {
			dialog = new android.app.Dialog(activity);
			dialog.setContentView(R.layout.myprogressbar);
			dialog.setCancelable(false);
			progressBar = dialog.findViewById(R.id.progressBar1);
		}
		dialog.show();
	}

	/**
	 * @param percent 0 到 100; 对话框还没有显示时不做任何事
	 */
	public void setProgress(int percent) {
		if (progressBar != null) {
			progressBar.setProgress(percent);
		}
	}
}
