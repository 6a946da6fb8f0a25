/*
 * Shows a keyword-filtered list of JYET_Bean rows, fetched a page at a time on background threads
 * through DataLoad_Service and appended as the user scrolls to the bottom. onCreate finds the
 * views and calls logicForward for the first page, and the scroll listener asks for further pages.
 * Each worker posts message 11 to mhandler, tagged with the search count (searchTimes) that was
 * current when the worker was built. The handler drops replies from older searches, appends rows
 * and advances page. A new keyword in onClick bumps searchTimes, clears the list and resets page
 * to 1 before fetching again.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_ListView;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.JYET_Bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 地图检索
 * 
 */
@SuppressLint({ "HandlerLeak", "ResourceAsColor" })
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MapSearchActivity extends BaseActivity implements
        OnClickListener {

    private ListView dataListView;
    private ProgressBar customer_progress, footProgress;
    private TextView progress_text, footText;
    private Message msg;
    private View listFootView;
    private List<JYET_Bean> notice_cyet_list;
    // Request parameters handed to the service: slot 0 is the page, slot 1 the row count, slot 2
    // the keyword. Only slot 0 is rewritten for scroll loads.
    private String[] paramArray;
    // True only while onScroll reports that the last item is on screen.
    private boolean ifScroll = false;
    private boolean ifLoading = false; // 正在取一页时不再请求
    private int searchTimes = 0; // 第几次检索，旧检索晚到的结果按它丢弃
	// Next page to request. The handler raises it only after a non-empty reply, and the value 1
	// tells the handler to attach the adapter rather than just refresh it.
	private Integer page = 1;
	// Lets the footer be added once, on the first non-empty page 1, even after later searches
	// reset page to 1.
	private boolean isAddFoot = true;
	private Integer rows = 20;
	Adapter_ListView adapter = new Adapter_ListView();
	EditText search_EditText;
	ImageButton search_ImageButton, back_ImageButton;

	RelativeLayout search_RelativeLayout;
	TableLayout search_TableLayout;
	String keyWord;
	String compareString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_cyet);
		initView();
		// Must be created before logicForward, which writes all three slots.
		paramArray = new String[3];
		notice_cyet_list = new ArrayList<JYET_Bean>();
		setObjectActivity(new MapActivity());
		logicForward();
		
		dataListView.setOnScrollListener(new OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// A scroll load starts only when the last item is visible, no request is pending
				// and scrolling has stopped, so one fling gives at most one request.
				if (ifScroll && !ifLoading && (scrollState == OnScrollListener.SCROLL_STATE_IDLE)) {
					DataLoad_Service service = new DataLoad_Service();
					if(paramArray != null){
						// Rows and keyword stay as logicForward last set them, so scroll loads
						// keep the current search.
						paramArray[0] = getPage().toString();
						service.setParamArray(paramArray);
						footText.setVisibility(View.GONE);
						footProgress.setVisibility(View.VISIBLE);
						ifLoading = true;
						new Thread(new DataComputeThread(service,"cyet")).start();
					}
				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Example: first visible 15 plus 5 visible equals 20 total, so the end is reached.
				// The check on totalItemCount keeps an empty list from counting as scrolled to the
				// end.
				if (firstVisibleItem + visibleItemCount == totalItemCount&& totalItemCount > 0) {
					ifScroll = true;
				} else {
					ifScroll = false;
				}
			}
		});
	}

	/*
	 * 绑定返回按钮并加载第一页创业机构数据
	 */
	private void logicForward() {
		   back_ImageButton.setOnClickListener(new CustomerClickListener(this,
					new MapActivity(), 4));
			DataLoad_Service service = new DataLoad_Service();
			// Page is 1 here both at startup and after onClick resets it.
			paramArray[0] = String.valueOf(getPage());
			paramArray[1] = String.valueOf(rows);
			paramArray[2] = getKeyWord();
			service.setParamArray(paramArray);
			// Set before the thread starts so the scroll listener cannot start a second request in
			// between.
			ifLoading = true;
			new Thread(new DataComputeThread(service,"cyet")).start();
	}

	private void initView(){
		
		this.customer_progress = (ProgressBar) findViewById(R.id.cyet_progress);
		this.progress_text = (TextView) findViewById(R.id.cyet_prgress_text);
		this.dataListView = (ListView) findViewById(R.id.cyet_listview);

		listFootView = getLayoutInflater().inflate(R.layout.listview_footer,
				null);
		footText = (TextView) listFootView.findViewById(R.id.footText);
		footProgress = (ProgressBar) listFootView.findViewById(R.id.footProgress);
		back_ImageButton = (ImageButton)findViewById(R.id.search_back);
		search_EditText = (EditText)findViewById(R.id.search_edittext);
		search_ImageButton = (ImageButton)findViewById(R.id.search_button);
		search_ImageButton.setOnClickListener(this);
	    // The keyword starts as whatever the edit text holds when the screen is created. onClick
	    // compares against it, so pressing search with unchanged text does nothing.
	    String searchcondition = search_EditText.getText().toString();
		setKeyWord(searchcondition);

	}
	/*Get page */
	public Integer getPage() {
		return page;
	}
	/* Set page*/
	public void setPage(Integer page) {
		this.page = page;
	}
	/* find condition */
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	// background data loading task
	private class DataComputeThread implements Runnable {
		private DataLoad_Service service;
		private String threadMark = null;
		/**
		 * Captured when the task is constructed on the UI thread, so it records the search this
		 * request belongs to.
		 */
		private int times = searchTimes; // 发起请求时的检索次数
		private Message msg; // 每个线程用自己的消息
		public DataComputeThread(DataLoad_Service service_,String mark) {
			this.service = service_;
			this.threadMark = mark;
		}

		public void run() {
			try {
				Thread.sleep(0);
				
					if(threadMark != null && "cyet".equals(threadMark)){
						// 创业机构列表
						List<JYET_Bean> templist = service.toGetChuangYeJigou();
						// Message 11 carries the request's search count in arg1 and the list,
						// which may be null or empty, in obj.
						msg = Message.obtain(mhandler, 11, times, 0, templist);
						mhandler.sendMessage(msg);
					}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private Handler mhandler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 11: {
				// Example: a request made at count 0 arrives after the user searched again (count
				// 1). It is dropped without touching ifLoading, which the newer request owns.
				if (msg.arg1 != searchTimes)
					break; // 换了关键字之后才到的旧结果
				ifLoading = false;
				List<JYET_Bean> cyet_List = (List<JYET_Bean>) msg.obj;
				if (cyet_List != null && cyet_List.size() > 0) {
					dataListView.setVisibility(View.VISIBLE);
					adapter.setAct(MapSearchActivity.this);
					notice_cyet_list.addAll(cyet_List);
					adapter.setcyetList(notice_cyet_list);
					// The first page sets the adapter, adding the footer before it only once.
					// Later pages reuse the same list object and just notify the adapter.
					if(getPage() == 1){	
						if(isAddFoot){
							dataListView.addFooterView(listFootView);
							isAddFoot = false;
						}
						dataListView.setAdapter(adapter);
					}else{
						adapter.notifyDataSetChanged();
					}
					// The page advances only on a non-empty reply, so after an empty one any later
					// request asks for the same page again.
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					// A null or empty reply ends loading. Clearing ifScroll stops the idle
					// callback from firing until onScroll sees the end again.
					ifScroll = false;
					footProgress.setVisibility(View.GONE);
					footText.setVisibility(View.VISIBLE);
					footText.setText("都被你看完了哦");
					customer_progress.setVisibility(View.GONE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setText("没有检索到数据！");
					// Only an empty first page hides the list and shows the no-data text. On later
					// pages the rows already shown stay.
					if(getPage() == 1){	
						dataListView.setVisibility(View.GONE);
						progress_text.setVisibility(View.VISIBLE);
					}
						
				}
				break;
			}
			default:
				break;
			}
		}
	};
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.search_button:
			compareString = search_EditText.getText().toString();
			// Only a changed keyword starts a search. Repeating the same text, including empty
			// text at startup, is ignored.
			if(!compareString.equals(getKeyWord())){
				setKeyWord(compareString);
				// The count goes up before the new fetch, so replies for the old keyword fail the
				// check in the handler.
				searchTimes++;
				notice_cyet_list.clear();
				setPage(1);
				logicForward();
			}
			break;
		}
	}
}
