/*
 * Shows a paged list of one person's medical-insurance details, plus the account balance and
 * card-use count, for the number passed in the "grbh" extra. onCreate starts two worker threads
 * that share one DataLoad_Service and its parameter array. BusinessThread fetches a detail page,
 * and BalanceThread fetches the balance and then the count. Each worker posts its result to
 * mHandle under its own what code (0 detail, 1 balance, 2 count), and the handler updates the
 * views on the main thread. When the list stops scrolling at its last row, the next page is
 * requested, and ifLoading blocks further requests until the handler receives that page.
 */
package com.library.framework.project.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_ListView;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.SBCX_medical_bean;
import com.library.framework.project.bean.YBCX_balance_bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.ArrayList;
import java.util.List;

public class YBCX_Activity extends BaseActivity {
	private ListView yb_datalist_listview;
	private RelativeLayout template_datalist_title;
	private ImageButton back;
	private TextView title;
	private ImageButton home;
	private ProgressBar yb_progress;
	private TextView yb_prgress_text;
	private float downY = 0;
	private Message msg;
	private String grbh;
	String balanceString;
	String count;
	private TextView ybBalance;
	private TextView ybCount;
	private DataLoad_Service service;
	/**
	 * Request parameters in this order: person number, page number as text, page size "10". Index
	 * 1 is rewritten before each page request.
	 */
	private String[] array;
	private View listFootView;
	private TextView footText;
	private ProgressBar footProgress;
	/**
	 * Set by onScroll when the last row is visible, and read once scrolling stops.
	 */
	private boolean ifScroll = false;
	private boolean ifLoading = false; // 正在取下一页时不再请求
	List<SBCX_medical_bean> ybcxList;
	/**
	 * Next page to request, starting at 1. Only the handler advances it, and only after a
	 * non-empty page arrives.
	 */
	private Integer page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_ybcx);
		initView();
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			grbh = mBundle.getString("grbh");
			if (grbh != null && grbh.length() > 0) {
				// Sets the shared static mark to 8 before any adapter is created here.
				Resource.ADAPTER_MARK = 8;
				service = new DataLoad_Service();
				array = new String[3];
				array[0] = grbh;
				// The first request therefore asks for page "1" with a size of "10".
				array[1] = getPage().toString();
				array[2] = "10";
				service.setParamArray(array);
				// Both workers start together and share service, so their results reach the
				// handler in whatever order they finish, each under its own what code.
				new Thread(new YBCX_Activity.BusinessThread(service)).start();
				new Thread(new YBCX_Activity.BalanceThread(service)).start();
			}
		}
		// This is safe after the threads start because results are appended only in handleMessage,
		// which runs on the main thread after onCreate returns.
		ybcxList = new ArrayList<>();
		yb_datalist_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: with rows 10 to 19 visible out of 20, 10 + 10 == 20, so ifScroll is
				// true. An empty list (total 0) keeps it false.
				ifScroll = ((firstVisibleItem + visibleItemCount == totalItemCount) && (totalItemCount > 0)) ? true
						: false;
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 滚动到底部并停止时加载下一页
				if (ifScroll && !ifLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// Setting ifLoading first makes later idle events do nothing until case 0
					// clears it. Only the page entry of array changes, for example to "2" once
					// page 1 has arrived.
					ifLoading = true;
					array[1] = getPage().toString();
					service.setParamArray(array);
					new Thread(new BusinessThread(service)).start();
				}
			}

		});
		back.setOnClickListener(new CustomerClickListener(this, new SBCX_Activity(), 1));
	}

	private void initView() {
		yb_datalist_listview = (ListView) findViewById(R.id.yb_datalist_listview);
		template_datalist_title = (RelativeLayout) findViewById(R.id.yb_template_title);
		back = (ImageButton) template_datalist_title.findViewById(R.id.back);
		title = (TextView) template_datalist_title.findViewById(R.id.title);
		home = (ImageButton) template_datalist_title.findViewById(R.id.home);
		yb_progress = (ProgressBar) findViewById(R.id.yb_progress);
		yb_prgress_text = (TextView) findViewById(R.id.yb_prgress_text);
		ybBalance = (TextView) findViewById(R.id.yb_balance);
		ybCount = (TextView) findViewById(R.id.yb_count);
		title.setText("医保查询明细");
		listFootView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footText = (TextView) listFootView.findViewById(R.id.footText);
		footProgress = (ProgressBar) listFootView.findViewById(R.id.footProgress);
	}

	private class BalanceThread implements Runnable {
		private DataLoad_Service service;
		private Message msg; // 每个线程用自己的消息

		public BalanceThread(DataLoad_Service _service) {
			this.service = _service;
		}

		@Override
		public void run() {
			// From this thread the balance is always sent as what 1 before the count is sent as
			// what 2.
			List<YBCX_balance_bean> akc087List = service.toGetYiBaoChaXunBalance();
			msg = Message.obtain(mHandle, 1, akc087List);
			mHandle.sendMessage(msg);

			// The count is also stored in the activity's count field, written from this worker
			// thread.
			count = service.toGetYiBaoChaXunCount();
			msg = Message.obtain(mHandle, 2, count);
			mHandle.sendMessage(msg);
		}
	}

	private class BusinessThread implements Runnable {
		private DataLoad_Service service;
		private Message msg;

		public BusinessThread(DataLoad_Service _service) {
			this.service = _service;
		}

		@Override
		public void run() {
			try {
				// The pause comes before the fetch. An interrupt skips the fetch and sends
				// nothing, which leaves ifLoading set.
				Thread.sleep(100);
				List<SBCX_medical_bean> list = service.toGetYiBaoChaXunDetail();
				msg = Message.obtain(mHandle, 0, list);
				mHandle.sendMessage(msg);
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
					// Cleared for every detail result, empty or not, so a later scroll can request
					// again.
					ifLoading = false;
					List<SBCX_medical_bean> list = (List<SBCX_medical_bean>) msg.obj;
					if (list != null && list.size() > 0) {
						Adapter_ListView adapter = new Adapter_ListView();
						adapter.setAct(YBCX_Activity.this);
						// Pages accumulate in ybcxList, and the new adapter is handed the whole
						// accumulated list.
						ybcxList.addAll(list);
						adapter.setYbcxList(ybcxList);
						if (getPage() == 1) {
							// On page 1 the footer is added before the adapter is set, so
							// getAdapter later returns a HeaderViewListAdapter that wraps it.
							// Later pages unwrap it to notify it.
							yb_datalist_listview.addFooterView(listFootView);
							yb_datalist_listview.setAdapter(adapter);
						} else {
							// 通知列表上挂着的适配器(有底部布局时被包在HeaderViewListAdapter里)
							((Adapter_ListView) ((HeaderViewListAdapter) yb_datalist_listview.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
						}
						// The page advances only here, after a non-empty result.
						setPage(getPage() + 1);
						// A short page marks the end. With a size of 10, a page of 7 rows sets the
						// end text, yet page still moves on to the next number.
						if (list.size() < Integer.parseInt(array[2])) {
							footText.setText("都被你看完了哦");
						}
						footText.setVisibility(View.VISIBLE);
						footProgress.setVisibility(View.GONE);
						yb_progress.setVisibility(View.GONE);
						yb_prgress_text.setVisibility(View.GONE);
					} else {
						// For an empty or null result, ifScroll is cleared and the end text is
						// shown. The no-data message appears only if nothing was ever loaded,
						// meaning page is still 1.
						ifScroll = false;
						footProgress.setVisibility(View.GONE);
						footText.setVisibility(View.VISIBLE);
						footText.setText("都被你看完了哦");
						yb_progress.setVisibility(View.GONE);
						yb_prgress_text.setTextColor(Color.BLACK);
						yb_prgress_text.setText("没有检索到数据！");
						if (getPage() == 1) {
							yb_prgress_text.setVisibility(View.VISIBLE);
						}
					}
					break;
				case 1:
					List<YBCX_balance_bean> balanceList = (List<YBCX_balance_bean>) msg.obj;
					// Only the last entry's value survives the loop, and an empty list leaves
					// balanceString unchanged.
					for (int i = 0; i < balanceList.size(); i++) {
						balanceString = String.valueOf(balanceList.get(i).getAkc087());
					}
					ybBalance.setText("您的编号为" + grbh + "账号余额为" + balanceString);
					break;
				case 2:
					// The count arrives as the message object and is shown through its toString.
					ybCount.setText("您医保卡刷卡总次数" + msg.obj.toString());
					break;
			}
		}
	};

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}
}
