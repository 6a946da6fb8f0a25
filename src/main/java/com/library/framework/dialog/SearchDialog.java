/*
 * Dialog with no behavior of its own: the theme goes straight to Dialog, and once created it shows
 * the formsubmit_sbcx_search layout.
 */
package com.library.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.library.framework.R;

/**
 * 社保查询的身份证号输入框
 */
public class SearchDialog extends Dialog {

	public SearchDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_sbcx_search);
	}
}
