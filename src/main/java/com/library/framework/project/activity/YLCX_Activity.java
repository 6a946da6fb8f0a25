/*
 * Shows one person's pension payment details and account balance for the number passed in the
 * "grbh" extra. onCreate starts one BusinessThread, which fetches the details and then the balance
 * through a DataLoad_Service and posts them to mHandle as what 0 and what 1. The handler either
 * fills the list or shows a no-data text, then writes the balance line. There is no paging: the
 * parameter array holds only the person number.
 */
package com.library.framework.project.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_ListView;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.SBCX_balance_bean;
import com.library.framework.project.bean.SBCX_social_bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.List;

public class YLCX_Activity extends BaseActivity {
	private ListView yl_datalist_listview;
	private RelativeLayout template_datalist_title;
	private ImageButton back;
	private TextView title;
	private ImageButton home;
	private ProgressBar yl_progress;
	private TextView yl_prgress_text;
	private Message msg;
	private String grbh;
	String balanceString;
	private TextView ylBalance;
	private DataLoad_Service service;
	private String[] array;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_ylcx);
		initView();
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			grbh = mBundle.getString("grbh");
			if (grbh != null && grbh.length() > 0) {
				// Sets the shared static mark to 9 before any adapter is created here.
				Resource.ADAPTER_MARK = 9;
				service = new DataLoad_Service();
				array = new String[1];
				array[0] = grbh;
				service.setParamArray(array);
				// The worker runs only when a non-empty number was passed; otherwise the progress
				// views stay as laid out.
				new Thread(new YLCX_Activity.BusinessThread(service)).start();
			}
		}
		back.setOnClickListener(new CustomerClickListener(this, new SBCX_Activity(), 1));
	}

	private void initView() {
		yl_datalist_listview = (ListView) findViewById(R.id.yl_datalist_listview);
		template_datalist_title = (RelativeLayout) findViewById(R.id.yl_template_title);
		back = (ImageButton) template_datalist_title.findViewById(R.id.back);
		title = (TextView) template_datalist_title.findViewById(R.id.title);
		home = (ImageButton) template_datalist_title.findViewById(R.id.home);
		yl_progress = (ProgressBar) findViewById(R.id.yl_progress);
		yl_prgress_text = (TextView) findViewById(R.id.yl_prgress_text);
		title.setText("养老保险缴费明细");
		ylBalance = (TextView) findViewById(R.id.yl_balance);
	}

	private class BusinessThread implements Runnable {
		private DataLoad_Service service;

		public BusinessThread(DataLoad_Service _service) {
			this.service = _service;
		}

		@Override
		public void run() {
			try {
				List<SBCX_social_bean> list = service.toGetYangLaoChaXunDetail();
				// Details are posted before the balance, so the handler sees what 0 and then what
				// 1. msg is the activity field, reassigned for each send.
				msg = Message.obtain(mHandle, 0, list);
				mHandle.sendMessage(msg);
				List<SBCX_balance_bean> jinerList = service.toGetYangLaoChaXunBalance();
				msg = Message.obtain(mHandle, 1, jinerList);
				mHandle.sendMessage(msg);
				// The pause comes after both sends, so an interrupt here loses no results.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private Handler mHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					List<SBCX_social_bean> list = (List<SBCX_social_bean>) msg.obj;
					// An empty or null list replaces the progress with the no-data text.
					if (list != null && list.size() > 0) {
						// Each detail result builds a fresh adapter holding only that list,
						// because this screen loads everything in one request.
						Adapter_ListView adapter = new Adapter_ListView();
						adapter.setAct(YLCX_Activity.this);
						adapter.setYlcxList(list);
						yl_datalist_listview.setAdapter(adapter);
						yl_progress.setVisibility(View.GONE);
						yl_prgress_text.setVisibility(View.GONE);
					} else {
						yl_progress.setVisibility(View.GONE);
						yl_prgress_text.setTextColor(Color.BLACK);
						yl_prgress_text.setText("没有检索到数据！");
					}
					break;

				case 1:
					List<SBCX_balance_bean> balanceList = (List<SBCX_balance_bean>) msg.obj;
					// Only the last entry's amount survives the loop, and an empty list leaves
					// balanceString unchanged.
					for (int i = 0; i < balanceList.size(); i++) {
						balanceString = String.valueOf(balanceList.get(i).getJiner());
					}
					// The balance line combines the person number with the last amount kept above.
					ylBalance.setText("您的编号为" + grbh + "账号余额为" + balanceString);
					break;

				default:
					break;
			}
		}
	};

}
