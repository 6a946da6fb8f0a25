/*
 * Shows the entries of one job fair, identified by the long "id" extra, as a paged list, and opens
 * ZPH_Job_Detail_Activity for a tapped row. Every page request goes through mHandler as what 0,
 * which writes the fair id and the current page into the parameter array and starts a
 * BusinessThread. That thread posts what 1 with a non-empty page or what 2 with a text. The
 * handler then either appends the page and advances page, or shows the end state.
 * CustomerScrollListener posts what 0 again when the list stops at its last row.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_ListView;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.NoticeAndNews_Bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "UseValueOf", "HandlerLeak" })
public class ZPH_Detail_Activity extends BaseActivity {

	private RelativeLayout zph_template_titlebar;
	private ImageButton back;
	private ImageButton home;
	private TextView title;
	private ProgressBar customer_progress;
	private TextView progress_text;
	private ListView mListView;
	// Fair id taken from the extras and resent with every page request.
	private Long zphID;
	// True while the last row is visible, as set by onScroll.
	private boolean ifSrcoll;
	// Next page to request, starting at 1 and advanced by handler case 1.
	private int page;
	private View listFootView;
	private TextView footText;
	private ProgressBar footProgress;
	private DataLoad_Service service;
	private String[] paramArray;
	private Message msg;
	// All loaded rows in order. Tapped positions index straight into it because the list has no
	// header view.
	private List<NoticeAndNews_Bean> zph_DataList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.template_datalist);
		initView();
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			// getLong returns 0 when the key is missing. The first request is started through the
			// handler rather than directly.
			zphID = mBundle.getLong("id");
			msg = Message.obtain(mHandler, 0, zphID);
			mHandler.sendMessage(msg);
		}
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.e("ListView ", "ListView...............");
				Intent intent = new Intent(ZPH_Detail_Activity.this, ZPH_Job_Detail_Activity.class);
				// The three extras are read from the tapped row of the accumulated list.
				intent.putExtra("jobTitle", zph_DataList.get(position).getAab004());
				intent.putExtra("jobTanwei", zph_DataList.get(position).getAce201());
				intent.putExtra("job", zph_DataList.get(position).getAcb21a());
				startActivity(intent);
			}
		});

		back.setOnClickListener(new CustomerClickListener(this, new DataList_Activity(), 1));
		mListView.setOnScrollListener(new CustomerScrollListener());

	}

	private void initView() {
		zph_template_titlebar = (RelativeLayout) findViewById(R.id.template_datalist_title);
		back = (ImageButton) zph_template_titlebar.findViewById(R.id.back);
		title = (TextView) zph_template_titlebar.findViewById(R.id.title);
		title.setText("招聘会详情");
		home = (ImageButton) zph_template_titlebar.findViewById(R.id.home);
		mListView = (ListView) findViewById(R.id.template_datalist_listview);
		customer_progress = (ProgressBar) findViewById(R.id.customer_progress);
		progress_text = (TextView) findViewById(R.id.prgress_text);
		// 初始化listFoot
		listFootView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footText = (TextView) listFootView.findViewById(R.id.footText);
		footProgress = (ProgressBar) listFootView.findViewById(R.id.footProgress);

		ifSrcoll = false;
		page = 1;
		// 初始化service，用于获取数据
		service = new DataLoad_Service();
		zph_DataList = new ArrayList<NoticeAndNews_Bean>();
		// Sets the shared static mark to 10 before any adapter is created here.
		Resource.ADAPTER_MARK = 10;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 拦截BACK键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// After finish(), the key event is still passed on to the superclass.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * 业务线程
	 */
	private class BusinessThread extends Thread {

		private DataLoad_Service _service;

		public BusinessThread(DataLoad_Service service) {
			this._service = service;
		}

		@Override
		public void run() {

			// 线程等待200毫秒
			try {
				// The pause comes before the fetch, so an interrupt skips the fetch and sends no
				// message.
				Thread.sleep(200);
				List<NoticeAndNews_Bean> tmpDataList = _service.toGetZhaoPinHui_Detail();
				// A non-empty page is sent as what 1, and anything else as what 2 with the end
				// text.
				if (tmpDataList != null && tmpDataList.size() > 0) {
					msg = Message.obtain(mHandler, 1, tmpDataList);
					mHandler.sendMessage(msg);
				} else {
					msg = Message.obtain(mHandler, 2, "搜了一遍什么也没有哦");
					mHandler.sendMessage(msg);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				// 初始化条件
				case 0:
					long id = (Long) msg.obj;
					paramArray = new String[2];
					// paramArray is rebuilt on each request: fair id, then current page. For
					// example, id 7 on the first call gives ["7","1"].
					paramArray[0] = new Long(id).toString();
					paramArray[1] = new Integer(getPage()).toString();
					service.setParamArray(paramArray);
					// Every what 0 message starts a new worker that shares the same service.
					BusinessThread mThread = new BusinessThread(service);
					mThread.start();
					break;

				// 获取数据成功
				case 1:
					List<NoticeAndNews_Bean> tmpDataList = (List<NoticeAndNews_Bean>) msg.obj;
					// BusinessThread sends what 1 only with a non-empty list, so this check always
					// passes for its messages.
					if (tmpDataList != null && tmpDataList.size() > 0) {
						// 初始化适配器
						Adapter_ListView adapter = new Adapter_ListView();
						// 设置上下文
						adapter.setAct(ZPH_Detail_Activity.this);
						zph_DataList.addAll(tmpDataList);
						adapter.setNoticeAndNewsList(zph_DataList);
						// 适配器绑定
						if (getPage() == 1) {
							// No footer is added here, so getAdapter returns the Adapter_ListView
							// itself, and later pages cast and notify it directly.
							mListView.setAdapter(adapter);
						} else {
							((Adapter_ListView) mListView.getAdapter()).notifyDataSetChanged();
						}
						// 页数加1
						setPage(getPage() + 1);
						// 隐藏进度条,显示下拉刷新
						footText.setVisibility(View.VISIBLE);
						footProgress.setVisibility(View.GONE);
						customer_progress.setVisibility(View.GONE);
						progress_text.setVisibility(View.GONE);
					}
					break;
				// 获取数据失败
				case 2:
					String returnMessage = (String) msg.obj;
					// Cleared so that a further idle event sends nothing until the next onScroll
					// call finds the last row visible again.
					ifSrcoll = false;
					footProgress.setVisibility(View.GONE);
					footText.setVisibility(View.VISIBLE);
					footText.setText("都被你看完了哦");
					customer_progress.setVisibility(View.GONE);
					progress_text.setTextColor(Color.BLACK);
					// The text sent by the thread replaces the progress message.
					progress_text.setText(returnMessage);
					break;
			}
		}
	};

	/**
	 * ListView滚动监听
	 */
	private class CustomerScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// 判断是否还有数据
			if (ifSrcoll && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				// Sends the fair id again, and handler case 0 pairs it with the current page, so
				// the next page is fetched.
				msg = Message.obtain(mHandler, 0, zphID);
				mHandler.sendMessage(msg);
			}

		}

		/**
		 * Example: with rows 10 to 19 visible out of 20, 10 + 10 == 20, so ifSrcoll is true. An
		 * empty list keeps it false.
		 */
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// 当最后一个可见条目是最后一行的时候
			ifSrcoll = (totalItemCount == (firstVisibleItem + visibleItemCount)) && totalItemCount > 0 ? true : false;
		}

	}
}
