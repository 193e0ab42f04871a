/*
 * Shows the dialog layout as a full activity, and keeps no state or logic of its own.
 */
package com.landeto.sysr.dny;

import android.app.Activity;
import android.os.Bundle;

import com.landeto.sytt.sea.R;

/**
 * 资源包解压完成后显示的提示界面 (dialog 布局)
 */
public class Dialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
	}
}
