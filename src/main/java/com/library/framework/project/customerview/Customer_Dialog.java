/*
 * A DialogFragment that shows either a titled list of strings or a progress view, chosen by which
 * constructor built it. The list form hands its strings, the target TextView, the activity and the
 * dialog itself to an adapter; the progress form only inflates a layout. When the system recreates
 * the fragment through the no-argument constructor it carries no data, so onCreate dismisses it at
 * once.
 */
package com.library.framework.project.customerview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_ListView;

import java.util.ArrayList;

/**
 * 
 *         自定义DialogFragment类，主要包括ListViewDialogFragment和ProgressDialogFragment
 * 
 * 
 */
@SuppressLint("ValidFragment")
public class Customer_Dialog extends DialogFragment {

	private View view;
	private String titleStr;

	private ArrayList<String> strList;
	private TextView textView;

	/**
	 * DIALOG_MARK selects the layout: 1 is the list chooser, 2 is the progress view, 0 a dialog
	 * the system rebuilt. Each constructor sets its own value.
	 */
	private int DIALOG_MARK = 1;

	private Activity act;

	public Customer_Dialog(ArrayList<String> strList, View textView,
			Activity act, String titleStr) {
		this.strList = strList;
		// The cast requires the passed view to be a TextView; any other View throws
		// ClassCastException here.
		this.textView = (TextView) textView;
		this.act = act;
		this.titleStr = titleStr;
		DIALOG_MARK = 1;
	}

	/**
	 * Progress form: strList and textView stay null, which case 2 in onCreateView never reads.
	 */
	public Customer_Dialog(Activity act, String titleStr) {
		this.titleStr = titleStr;
		this.act = act;
		DIALOG_MARK = 2;
	}

	/**
	 * 旋转屏幕或恢复进程时系统用它重建对话框。重建的对话框没有选项和要填写的控件，创建时即关闭
	 */
	public Customer_Dialog() {
		DIALOG_MARK = 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DIALOG_MARK == 0) {
			// Turning off dialog display before dismissing keeps the empty rebuilt fragment from
			// showing anything.
			setShowsDialog(false);
			dismiss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// 1 and 2 inflate one of the two layouts; a rebuilt dialog (0) has no view.
		switch (DIALOG_MARK) {
		case 1:
			view = inflater.inflate(R.layout.dialog_listview, container, false);
			TextView dialogTitle_textView = (TextView) view
					.findViewById(R.id.dialogTitle_textView);
			ListView dialogList_listView = (ListView) view
					.findViewById(R.id.dialogList_listView);

			dialogTitle_textView.setText(titleStr + "选择");

			// act and textView are used only here; the dialog passes them and itself to the
			// adapter without reading them.
			Adapter_ListView listAdapter = new Adapter_ListView(act, strList,
					this, textView);
			dialogList_listView.setAdapter(listAdapter);
			break;

		case 2:
			view = inflater
					.inflate(R.layout.dialog_progress, container, false);
			break;
		}

		return view;
	}
}
