/*
 * Shows one of several data modules in a single list screen, chosen by the Integer extra
 * "PageSkip", which holds the ID of the button pressed before launch. onCreate calls logicForward,
 * which sets the title, the back-button target and the request parameters. It then either starts a
 * DataComputeThread directly or posts a preparing message to mhandler that starts one. Each worker
 * sleeps 500 ms, calls the DataLoad_Service method matching its mark and posts the list back to
 * mhandler, so all view changes run on the UI thread. Paged modules keep the page in the last slot
 * of paramArray and append each page to a field list.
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
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_ListView;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.bean.JYET_Bean;
import com.library.framework.project.bean.MSYQ_Bean;
import com.library.framework.project.bean.News_Bean;
import com.library.framework.project.bean.NoticeAndNews_Bean;
import com.library.framework.project.bean.QYZP_Bean;
import com.library.framework.project.bean.SBCX_account_bean;
import com.library.framework.project.bean.WDSQ_Bean;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表显示界面的模板,根据点击的按钮显示相应模块的数据信息,界面UI是统一的.
 * 数据在后台线程获取,通过Handler消息机制交给UI线程展示,列表滚动到底部时分页加载更多数据.
 */
@SuppressLint({ "HandlerLeak", "ResourceAsColor" })
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DataList_Activity extends BaseActivity {
	/**
	 * 当前用户点击的按钮ID,也就是当前需要获取数据的类型ID.
	 */
	private int clickedButtonID = -1;
	private RelativeLayout titleBarLayout;
	// Holds the last Message built on the UI thread. Each send obtains a fresh one, so this field
	// only keeps the most recent message.
	private Message msg;
	private ListView dataListView;
	private ImageButton back, home;
	ImageButton back_ImageButton;
	EditText search_EditText;
	ImageButton search_ImageButton;
	RelativeLayout search_RelativeLayout;
	TableLayout search_TableLayout;
	private TextView title;
	// Launch extras. logicForward reads search criteria and the social-insurance ID from it, so it
	// must be assigned before that call.
	private Bundle mBundle;
	/** 分页请求参数,最后一个元素为页码 */
	private String[] paramArray;
	/** 列表底部布局及其中的元素 */
	private View listFootView;
	// While a page is loading, footProgress is shown and footText hidden. Once a result arrives,
	// the two swap back.
	private TextView footText;
	private ProgressBar footProgress;
	// Accumulated results for each paged module. Each display message appends its new page here,
	// so the list grows page by page instead of being replaced.
	private List<GRQZ_Bean> grqz_DataList;
	private List<QYZP_Bean> qyzp_DataList;
	private List<NoticeAndNews_Bean> notice_zph_list;
	private List<JYET_Bean> notice_cyet_list;
	private List<News_Bean> news_list;
	private List<ZXGG_Bean> zxgg_list;
	/**
	 * 列表是否已滚动到底部,为TRUE且停止滚动时加载下一页数据.
	 */
	private boolean ifScroll = false;
	/**
	 * 当前页码,主要用来分页.
	 */
	private Integer page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.template_datalist);
		// Must run before logicForward, which writes to title, back and titleBarLayout.
		initView();
		setObjectActivity(new SystemMainActivity());
		mBundle = getIntent().getExtras();
		// Unboxing cast: the extra must be present and an Integer, otherwise this line throws
		// before any request starts. The value is compared against R.id constants in both the
		// logicForward switch and the scroll switch.
		clickedButtonID = (Integer) mBundle.get("PageSkip");
		grqz_DataList = new ArrayList<GRQZ_Bean>();
		// 根据点击的按钮获取相应模块的数据
		logicForward();
		// These lists are only touched in mhandler callbacks. Those run after onCreate returns,
		// because messages are queued on the main looper and workers post at least 500 ms later.
		// So creating them after logicForward still comes before their first use.
		qyzp_DataList = new ArrayList<QYZP_Bean>();
		notice_zph_list = new ArrayList<NoticeAndNews_Bean>();
		notice_cyet_list = new ArrayList<JYET_Bean>();
		news_list = new ArrayList<News_Bean>();
		zxgg_list = new ArrayList<ZXGG_Bean>();
		/**
		 * 滚动到底部并停止滚动时加载下一页数据.
		 */
		dataListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// A request fires only when the list comes to rest while its last row is visible.
				// ifScroll is computed in onScroll below.
				if (ifScroll && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// A new service for each request. The thread-based branches hand it the
					// updated paramArray, while the handler-based branches build their own service
					// inside mhandler.
					DataLoad_Service service = new DataLoad_Service();
					switch (clickedButtonID) {
					case R.id.ZPH:
						if (paramArray != null) {
							// Same array object that logicForward stored, with only the page slot
							// changed. For R.id.ZPH, ["1"] becomes ["2"] once the first page has
							// loaded and page has been raised to 2.
							paramArray[paramArray.length - 1] = getPage().toString();
							service.setParamArray(paramArray);
							new Thread(new DataComputeThread(service, "zph")).start();
						}
						break;
					case R.id.JGZL:
						// 机关招录不分页(logicForward不设paramArray)，只加载一次
						if (paramArray != null) {
							new Thread(new DataComputeThread(service, "jgzl")).start();
						}
						break;
					case R.id.grqz_search_button:
						if (paramArray != null) {
							paramArray[paramArray.length - 1] = getPage().toString();
							// Reuses the handler's what=0 path, so scrolling and the first load
							// share one preparing step, including the footer switch to its
							// progress state.
							msg = Message.obtain(mhandler, 0, paramArray);
							mhandler.sendMessage(msg);
						}
						break;
					case R.id.qyzp_search_button:
						if (paramArray != null) {
							paramArray[paramArray.length - 1] = getPage().toString();
							msg = Message.obtain(mhandler, 2, paramArray);
							mhandler.sendMessage(msg);
						}
						break;
					case R.id.cyet_search_map_button:
						if (paramArray != null) {
							paramArray[paramArray.length - 1] = getPage().toString();
							service.setParamArray(paramArray);
							new Thread(new DataComputeThread(service, "cyet")).start();
						}
						break;
					case R.id.JNPX:
					case R.id.ZCFG:
					// All of these modules page through what=13. Its worker uses the mark "zxgg",
					// and its result arrives as what=14.
					case R.id.rsyw_layout:
					case R.id.pxjj_layout:
					case R.id.bbxx_layout:
					case R.id.pxxm_layout:
					case R.id.tzgg_layout:
						if (paramArray != null) {
							paramArray[paramArray.length - 1] = getPage().toString();
							msg = Message.obtain(mhandler, 13, paramArray);
							mhandler.sendMessage(msg);
						}
						break;
					case R.id.ybcx_layout:
						// Builds a two-element array from the user identity held in Resource and
						// posts it as what=7.
						String[] yb_array = new String[] { Resource.USER_SFZH, Resource.USER_NAME };
						msg = Message.obtain(mhandler, 7, yb_array);
						mhandler.sendMessage(msg);
						break;
					case R.id.ylcx_layout:
						String[] yl_array = new String[] { Resource.USER_SFZH, Resource.USER_NAME };
						msg = Message.obtain(mhandler, 7, yl_array);
						mhandler.sendMessage(msg);
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// True when the last adapter row is on screen. For example, first 10, visible 5
				// and total 15 gives 10 + 5 == 15. The total includes an attached footer row,
				// because ListView counts headers and footers. An empty list never sets it.
				ifScroll = (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0);
			}
		});
	}

	/**
	 * 服务逻辑转发,针对不同模块的数据展示
	 */
	private void logicForward() {
		// 参数数组[多种用处]
		String[] params = null;
		// Each case sets the title and Resource.ADAPTER_MARK, points the back button at a target
		// through CustomerClickListener, and starts the first load. Cases differ in whether
		// paramArray is kept for paging, and in whether the load starts as a thread here or
		// through a handler message. Any other ID makes no request.
		switch (clickedButtonID) {
		case R.id.ZPH: // 获取招聘会数据
			title.setText("招聘会");
			Resource.ADAPTER_MARK = 2;
			Resource.NOTICE_NEWS_PORT = "";
			back.setOnClickListener(new CustomerClickListener(this, new SystemMainActivity(), 4));
			// A single page slot, so paramArray.length - 1 is index 0 when the scroll listener
			// pages.
			params = new String[] { getPage().toString() };
			paramArray = params;
			// 统一异步请求
			DataLoad_Service service = new DataLoad_Service();
			service.setParamArray(params);
			new Thread(new DataComputeThread(service, "zph")).start();
			break;
		case R.id.cyet_search_map_button:// 获取创业E图数据
			title.setText("创业E图");
			Resource.ADAPTER_MARK = 11;
			Resource.NOTICE_NEWS_PORT = "";
			back.setOnClickListener(new CustomerClickListener(this, new SystemMainActivity(), 4));
			// This module hides the whole title bar, so its title text and back listener are set
			// but not visible.
			titleBarLayout.setVisibility(View.GONE);
			// Here the page number comes first and a fixed value second, unlike the other
			// parameter arrays, which keep the page last.
			params = new String[] { getPage().toString(), "3" };
			// 统一异步请求
			service = new DataLoad_Service();
			service.setParamArray(params);
			new Thread(new DataComputeThread(service, "cyet")).start();
			break;
		case R.id.grqz_search_button: // 获取招聘职位数据
			title.setText("招聘职位");
			Resource.ADAPTER_MARK = 3;
			// Five search criteria from the launch extras in fixed order, with the page at index
			// 5. Missing extras come back from getString as null entries.
			params = new String[6];
			setObjectActivity(new GRQZ_Activity());
			setObjectActivity(new GRQZ_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new GRQZ_Activity(), 4));
			params[0] = mBundle.getString("gangwei");
			params[1] = mBundle.getString("gongsi");
			params[2] = mBundle.getString("yuexin");
			params[3] = mBundle.getString("diqu");
			params[4] = mBundle.getString("xueli");
			params[5] = getPage().toString();
			paramArray = params;
			// Goes through mhandler what=0 instead of starting a thread directly. That path also
			// switches the footer to its progress state before the worker starts.
			msg = Message.obtain(mhandler, 0, params);
			mhandler.sendMessage(msg);
			break;
		case R.id.pxjj_layout: // 培训机构
			title.setText("培训机构");
			Resource.ADAPTER_MARK = 20;
			setObjectActivity(new JNPX_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new JNPX_Activity(), 4));
			// Same three-slot layout in each what=13 case below: two fixed codes, then the page at
			// index 2, which the scroll listener overwrites.
			params = new String[3];
			params[0] = "3";
			params[1] = "23";
			params[2] = getPage().toString();
			paramArray = params;
			msg = Message.obtain(mhandler, 13, params);
			mhandler.sendMessage(msg);
			break;
		case R.id.bbxx_layout: // 办班信息
			title.setText("办班信息");
			Resource.ADAPTER_MARK = 20;
			setObjectActivity(new JNPX_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new JNPX_Activity(), 4));
			params = new String[3];
			params[0] = "3";
			params[1] = "22";
			params[2] = getPage().toString();
			paramArray = params;
			msg = Message.obtain(mhandler, 13, params);
			mhandler.sendMessage(msg);
			break;
		case R.id.pxxm_layout: // 培训项目
			title.setText("培训项目");
			Resource.ADAPTER_MARK = 20;
			setObjectActivity(new JNPX_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new JNPX_Activity(), 4));
			params = new String[3];
			params[0] = "3";
			params[1] = "21";
			params[2] = getPage().toString();
			paramArray = params;
			msg = Message.obtain(mhandler, 13, params);
			mhandler.sendMessage(msg);
			break;
		case R.id.ZCFG: // 政策法规
			title.setText("政策法规");
			Resource.ADAPTER_MARK = 20;
			setObjectActivity(new SystemMainActivity());
			back.setOnClickListener(new CustomerClickListener(this, new SystemMainActivity(), 4));
			params = new String[3];
			params[0] = "10";
			params[1] = "40";
			params[2] = getPage().toString();
			paramArray = params;
			msg = Message.obtain(mhandler, 13, params);
			mhandler.sendMessage(msg);
			break;
		case R.id.rsyw_layout: // 人社要闻
			title.setText("人社要闻");
			Resource.ADAPTER_MARK = 20;
			setObjectActivity(new ZXGG_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new ZXGG_Activity(), 4));
			params = new String[3];
			params[0] = "10";
			params[1] = "02";
			params[2] = getPage().toString();
			paramArray = params;
			msg = Message.obtain(mhandler, 13, params);
			mhandler.sendMessage(msg);
			break;
		case R.id.tzgg_layout: // 通知公告
			title.setText("通知公告");
			Resource.ADAPTER_MARK = 20;
			setObjectActivity(new ZXGG_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new ZXGG_Activity(), 4));
			params = new String[3];
			params[0] = "10";
			params[1] = "01";
			params[2] = getPage().toString();
			paramArray = params;
			msg = Message.obtain(mhandler, 13, params);
			mhandler.sendMessage(msg);
			break;
		// No parameters are built and paramArray is not set, so this list loads once. Its result
		// arrives as what=6.
		case R.id.JGZL: // 获取机关招聘数据
			title.setText("机关招聘");
			Resource.ADAPTER_MARK = 2;
			Resource.NOTICE_NEWS_PORT = "";
			back.setOnClickListener(new CustomerClickListener(this, new SystemMainActivity(), 4));
			service = new DataLoad_Service();
			new Thread(new DataComputeThread(service, "jgzl")).start();
			break;
		// Loads with the mark "tzgg", and the result arrives as what=12. paramArray is not set
		// here.
		case R.id.TZGG: // 获取资讯公告数据
			title.setText("资讯公告");
			Resource.ADAPTER_MARK = 13;
			Resource.NOTICE_NEWS_PORT = "";
			back.setOnClickListener(new CustomerClickListener(this, new SystemMainActivity(), 4));
			service = new DataLoad_Service();
			new Thread(new DataComputeThread(service, "tzgg")).start();
			break;
		case R.id.qyzp_search_button: // 获取人才库数据
			title.setText("人才库");
			Resource.ADAPTER_MARK = 4;
			setObjectActivity(new QYZP_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new QYZP_Activity(), 4));
			// Four criteria then the page at index 4. Posted as what=2, the worker mark is "qyzp"
			// and the result comes back as what=3.
			params = new String[5];
			params[0] = mBundle.getString("qzyy");
			params[1] = mBundle.getString("gznx");
			params[2] = mBundle.getString("zpxb");
			params[3] = mBundle.getString("whcd");
			params[4] = getPage().toString();
			paramArray = params;
			msg = Message.obtain(mhandler, 2, params);
			mhandler.sendMessage(msg);
			break;
		case R.id.shenqing_layout: // 显示我的申请列表
			title.setText("我的申请");
			Resource.ADAPTER_MARK = 5;
			setObjectActivity(new UserInformationActivity());
			back.setOnClickListener(new CustomerClickListener(this, new UserInformationActivity(), 4));
			// No worker runs here: the list already held by Resource is posted as what=4 and shown
			// in full, with no paging or footer.
			msg = Message.obtain(mhandler, 4, Resource.getWDSQ_DataList());
			mhandler.sendMessage(msg);
			break;
		case R.id.yaoqing_layout: // 显示面试邀请列表
			title.setText("面试邀请");
			Resource.ADAPTER_MARK = 6;
			setObjectActivity(new UserInformationActivity());
			back.setOnClickListener(new CustomerClickListener(this, new UserInformationActivity(), 4));
			msg = Message.obtain(mhandler, 5, Resource.getMSYQ_DataList());
			mhandler.sendMessage(msg);
			break;
		case R.id.ylcx_layout: // 社保养老数据查询
			title.setText("养老查询");
			Resource.ADAPTER_MARK = 7;
			Resource.SBCX_MARK = "ylcx";
			setObjectActivity(new SBCX_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new SBCX_Activity(), 4));
			params = new String[1];
			// A one-element array from the "SrarchSFZH" extra. paramArray is not kept; the scroll
			// branch for these IDs instead posts what=7 with the identity held in Resource.
			params[0] = mBundle.getString("SrarchSFZH");
			service = new DataLoad_Service();
			service.setParamArray(params);
			new Thread(new DataComputeThread(service, "ylcx")).start();
			break;
		case R.id.ybcx_layout: // 社保医保数据查询
			title.setText("医保查询");
			Resource.ADAPTER_MARK = 7;
			Resource.SBCX_MARK = "ybcx";
			setObjectActivity(new SBCX_Activity());
			back.setOnClickListener(new CustomerClickListener(this, new SBCX_Activity(), 4));
			params = new String[1];
			params[0] = mBundle.getString("SrarchSFZH");
			service = new DataLoad_Service();
			service.setParamArray(params);
			new Thread(new DataComputeThread(service, "ybcx")).start();
			break;
		default:
			break;
		}
	}

	private void initView() {
		// The progress views are fields declared further down. They must be resolved here because
		// every handler result case hides or reuses them.
		customer_progress = (ProgressBar) findViewById(R.id.customer_progress);
		progress_text = (TextView) findViewById(R.id.prgress_text);
		dataListView = (ListView) findViewById(R.id.template_datalist_listview);
		titleBarLayout = (RelativeLayout) findViewById(R.id.template_datalist_title);
		// 标题栏中的返回按钮
		back = (ImageButton) titleBarLayout.findViewById(R.id.back);
		title = (TextView) titleBarLayout.findViewById(R.id.title);
		// 标题栏中的主界面按钮
		home = (ImageButton) titleBarLayout.findViewById(R.id.home);
		/**
		 * 获取列表底部布局元素的引用
		 */
		listFootView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		// The footer is inflated without a parent. It is attached by addFooterView only on the
		// first page of the what=1, 3, 9 and 14 displays.
		footText = (TextView) listFootView.findViewById(R.id.footText);
		footProgress = (ProgressBar) listFootView.findViewById(R.id.footProgress);
	}

	/**
	 * 后台线程:按标记请求数据,再通过Message把结果发送给Handler在UI线程处理.
	 */
	private class DataComputeThread implements Runnable {
		// 用于标志是哪一个子线程在执行
		private String threadMark = null;
		/**
		 * Service that already holds its parameters; the worker only calls it.
		 */
		private DataLoad_Service service;
		/**
		 * Kept per worker, so concurrent workers do not share the activity's msg field.
		 */
		private Message msg; // 每个线程用自己的消息

		public DataComputeThread(DataLoad_Service service_, String mark) {
			this.service = service_;
			this.threadMark = mark;
		}

		/**
		 * Sleeps 500 ms, then calls the service method matching threadMark and posts its list with
		 * a display code: grqz 1, qyzp 3, zph/jnpx/jyzx/jgzl 6, tzgg 12, ybcx/ylcx 8, cyet 11,
		 * zxgg 14. A null mark, or one with no branch, posts nothing, so the loading views stay as
		 * they are.
		 */
		public void run() {
			try {
				// 线程休眠0.5s
				Thread.sleep(500);
				if (threadMark != null) {
					if ("grqz".equals(threadMark)) {
						List<GRQZ_Bean> grqz_DataList = service.toSearchGRQZinfo();
						msg = Message.obtain(mhandler, 1, grqz_DataList);
						mhandler.sendMessage(msg);
					} else if ("qyzp".equals(threadMark)) {
						List<QYZP_Bean> qyzp_DataList = service.toSearchQYZPinfo();
						msg = Message.obtain(mhandler, 3, qyzp_DataList);
						mhandler.sendMessage(msg);
					} else if ("zph".equals(threadMark)) {
						// 获取招聘会数据
						List<NoticeAndNews_Bean> notice_zph_list = service.toGetZhaoPinHui();
						msg = Message.obtain(mhandler, 6, notice_zph_list);
						mhandler.sendMessage(msg);
					} else if ("tzgg".equals(threadMark)) {
						// 获取通知公告数据
						List<NoticeAndNews_Bean> notice_zph_list = service.toGetTongZhiGongGao();
						msg = Message.obtain(mhandler, 12, notice_zph_list);
						mhandler.sendMessage(msg);
					} else if ("jnpx".equals(threadMark)) {
						// 获取技能培训数据
						List<NoticeAndNews_Bean> notice_zph_list = service.toGetJiNengPeiXun();
						msg = Message.obtain(mhandler, 6, notice_zph_list);
						mhandler.sendMessage(msg);
					} else if ("jyzx".equals(threadMark)) {
						// 获取就业资讯数据
						List<NoticeAndNews_Bean> notice_zph_list = service.toGetJiuYeZiXun();
						msg = Message.obtain(mhandler, 6, notice_zph_list);
						mhandler.sendMessage(msg);
					} else if ("jgzl".equals(threadMark)) {
						// 获取机关招录数据
						List<NoticeAndNews_Bean> notice_zph_list = service.toGetJiGuanZhaoLu();
						msg = Message.obtain(mhandler, 6, notice_zph_list);
						mhandler.sendMessage(msg);
					} else if ("ybcx".equals(threadMark)) {
						List<SBCX_account_bean> sbcx_yl_list = service.toGetYangLaoChaXun();
						msg = Message.obtain(mhandler, 8, sbcx_yl_list);
						mhandler.sendMessage(msg);
					} else if ("ylcx".equals(threadMark)) {
						// 获取养老数据
						List<SBCX_account_bean> sbcx_yl_list = service.toGetYangLaoChaXun();
						msg = Message.obtain(mhandler, 8, sbcx_yl_list);
						mhandler.sendMessage(msg);
					} else if ("cyet".equals(threadMark)) {
						// 获取创业E图的数据
						List<JYET_Bean> notice_cyjg_list = service.toGetChuangYeJigou();
						msg = Message.obtain(mhandler, 11, notice_cyjg_list);
						mhandler.sendMessage(msg);
					} else if ("zxgg".equals(threadMark)) {
						// 获取资讯公告数据
						List<ZXGG_Bean> zxgg_list = service.toGetZiXunGongGao();
						msg = Message.obtain(mhandler, 14, zxgg_list);
						mhandler.sendMessage(msg);
					}
				}
			} catch (InterruptedException e) {
				// If interrupted during the sleep, no service call is made and no message is
				// posted.
				e.printStackTrace();
			}
		}
	}

	/** 数据加载中的进度组件 */
	private ProgressBar customer_progress;
	// Shown during the first load and reused for empty-result messages. Hidden once a non-empty
	// list is displayed.
	private TextView progress_text;

	/** Handle消息机制 */
	private Handler mhandler = new Handler() {
		// Shared across messages. Each preparing case overwrites both before starting a worker,
		// and the worker keeps its own service reference, so a later message does not change a
		// request already running.
		DataLoad_Service service = null;
		String[] array = null;

		@Override
		public void handleMessage(Message msg) {
			// Codes 0, 2, 7, 10 and 13 prepare a request and start a worker. Codes 1, 3, 4, 5, 6,
			// 8, 9, 11, 12 and 14 display a list posted by a worker or by logicForward. Other
			// codes are ignored.
			switch (msg.what) {
			// 准备参数,开启线程获取招聘职位数据
			case 0:
				array = (String[]) msg.obj;
				service = new DataLoad_Service();
				service.setParamArray(array);
				// 显示底部进度
				footText.setVisibility(View.GONE);
				footProgress.setVisibility(View.VISIBLE);
				new Thread(new DataComputeThread(service, "grqz")).start();
				break;
			case 1: {
				// Unchecked cast of the worker's list. A null list takes the empty branch.
				List<GRQZ_Bean> tmpDataList = (List<GRQZ_Bean>) msg.obj;
				if (tmpDataList != null && tmpDataList.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					adapter.setAct(DataList_Activity.this);
					// New rows go into the field list, so it holds every page loaded so far; for
					// example, 10 rows and then 10 more gives 20.
					grqz_DataList.addAll(tmpDataList);
					adapter.setGrqz_DataList(grqz_DataList);
					// page is still 1 only until the first non-empty result. Before KitKat a
					// footer had to be added before setAdapter, hence this order. A newly built
					// adapter is attached only on this first page.
					if (getPage() == 1) {
						dataListView.addFooterView(listFootView);
						dataListView.setAdapter(adapter);
					} else // 通知列表上挂着的适配器(有底部布局时被包在HeaderViewListAdapter里)
						((Adapter_ListView) ((HeaderViewListAdapter) dataListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
					// Advances only after a non-empty page, so the next scroll request asks for
					// the following page. An empty page keeps the number.
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					// 隐藏进度
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					// Empty or null page: clear ifScroll and show the end text in the footer. The
					// centered message appears only while page is 1, meaning the query found
					// nothing at all.
					ifScroll = false;
					footProgress.setVisibility(View.GONE);
					footText.setVisibility(View.VISIBLE);
					footText.setText("都被你看完了哦");
					customer_progress.setVisibility(View.GONE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setText("没有检索到职位！");
					if (getPage() == 1)
						progress_text.setVisibility(View.VISIBLE);
				}
				break;
			}
			// 准备参数,开启线程获取人才库数据
			case 2:
				array = (String[]) msg.obj;
				service = new DataLoad_Service();
				service.setParamArray(array);
				footText.setVisibility(View.GONE);
				footProgress.setVisibility(View.VISIBLE);
				new Thread(new DataComputeThread(service, "qyzp")).start();
				break;
			case 3: {
				// Same flow as case 1, applied to the QYZP list.
				List<QYZP_Bean> qyzpDataList = (List<QYZP_Bean>) msg.obj;
				if (qyzpDataList != null && qyzpDataList.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					adapter.setAct(DataList_Activity.this);
					qyzp_DataList.addAll(qyzpDataList);
					adapter.setQyzp_DataList(qyzp_DataList);
					if (getPage() == 1) {
						dataListView.addFooterView(listFootView);
						dataListView.setAdapter(adapter);
					} else // 通知列表上挂着的适配器(有底部布局时被包在HeaderViewListAdapter里)
						((Adapter_ListView) ((HeaderViewListAdapter) dataListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					ifScroll = false;
					footProgress.setVisibility(View.GONE);
					footText.setVisibility(View.VISIBLE);
					footText.setText("都被你看完了哦");
					customer_progress.setVisibility(View.GONE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setText("没有检索到记录！");
					if (getPage() == 1)
						progress_text.setVisibility(View.VISIBLE);
				}
				break;
			}
			// 我的申请
			case 4: {
				// One-shot list: replaces the adapter, with no footer and no page counting.
				List<WDSQ_Bean> wdsq_List = (List<WDSQ_Bean>) msg.obj;
				if (wdsq_List != null && wdsq_List.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					adapter.setAct(DataList_Activity.this);
					adapter.setWdsq_List(wdsq_List);
					dataListView.setAdapter(adapter);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.VISIBLE);
					progress_text.setText("没有检索到数据哦,亲");
				}
				break;
			}
			// 面试邀请
			case 5: {
				List<MSYQ_Bean> msyq_List = (List<MSYQ_Bean>) msg.obj;
				if (msyq_List != null && msyq_List.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					adapter.setAct(DataList_Activity.this);
					adapter.setMsyq_List(msyq_List);
					dataListView.setAdapter(adapter);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.VISIBLE);
					progress_text.setText("没有检索到数据哦,亲");
				}
				break;
			}
			// 显示公告标题数据[招聘会、技能培训、就业资讯、机关招录]
			case 6: {
				// No footer is added for this list, so getAdapter returns the Adapter_ListView
				// itself and is cast directly. The HeaderViewListAdapter cast used in case 1 would
				// fail here.
				List<NoticeAndNews_Bean> tmpList = (List<NoticeAndNews_Bean>) msg.obj;
				if (tmpList != null && tmpList.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					notice_zph_list.addAll(tmpList);
					adapter.setAct(DataList_Activity.this);
					adapter.setNoticeAndNewsList(notice_zph_list);
					if (getPage() == 1)
						dataListView.setAdapter(adapter);
					else // 通知列表上挂着的适配器
						((Adapter_ListView) dataListView.getAdapter()).notifyDataSetChanged();
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					// With no footer, the end of data shows only through progress_text, even after
					// later pages.
					ifScroll = false;
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.VISIBLE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setTextSize(16);
					progress_text.setText("没有检索到数据哦,亲");
				}
				break;
			}
			// 社保查询,准备获取数据
			case 7:
				// Starts a worker with the mark "grzh" on the identity array sent by the scroll
				// listener.
				array = (String[]) msg.obj;
				service = new DataLoad_Service();
				service.setParamArray(array);
				new Thread(new DataComputeThread(service, "grzh")).start();
				break;
			case 8: {
				// Social-insurance results replace the list in full, with no page counting.
				List<SBCX_account_bean> sbcx_list = (List<SBCX_account_bean>) msg.obj;
				if (sbcx_list != null && sbcx_list.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					adapter.setAct(DataList_Activity.this);
					adapter.setSbcxList(sbcx_list);
					dataListView.setAdapter(adapter);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.VISIBLE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setTextSize(16f);
					progress_text.setText("没有检索到数据哦,亲");
				}
				break;
			}
			// 新闻列表
			case 9: {
				// Same footer-based paging as case 1, using the News_Bean list.
				List<News_Bean> newsList = (List<News_Bean>) msg.obj;
				if (newsList != null && newsList.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					adapter.setAct(DataList_Activity.this);
					news_list.addAll(newsList);
					adapter.setNewsList(news_list);
					if (getPage() == 1) {
						dataListView.addFooterView(listFootView);
						dataListView.setAdapter(adapter);
					} else // 通知列表上挂着的适配器(有底部布局时被包在HeaderViewListAdapter里)
						((Adapter_ListView) ((HeaderViewListAdapter) dataListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					ifScroll = false;
					footProgress.setVisibility(View.GONE);
					footText.setVisibility(View.VISIBLE);
					footText.setText("都被你看完了哦");
					customer_progress.setVisibility(View.GONE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setTextSize(16);
					progress_text.setText("没有检索到数据哦,亲");
					if (getPage() == 1)
						progress_text.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 10: {
				// Prepares a request in the same way as case 13, but with the mark "zcfg".
				array = (String[]) msg.obj;
				service = new DataLoad_Service();
				service.setParamArray(array);
				footText.setVisibility(View.GONE);
				footProgress.setVisibility(View.VISIBLE);
				new Thread(new DataComputeThread(service, "zcfg")).start();
				break;
			}
			// 创业E图,显示数据
			case 11: {
				// Paged like case 6 without a footer. Rows accumulate in notice_cyet_list.
				List<JYET_Bean> cyet_List = (List<JYET_Bean>) msg.obj;
				if (cyet_List != null && cyet_List.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					notice_cyet_list.addAll(cyet_List);
					adapter.setAct(DataList_Activity.this);
					adapter.setcyetList(notice_cyet_list);
					if (getPage() == 1)
						dataListView.setAdapter(adapter);
					else // 通知列表上挂着的适配器
						((Adapter_ListView) dataListView.getAdapter()).notifyDataSetChanged();
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					ifScroll = false;
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.VISIBLE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setTextSize(16);
					progress_text.setText("没有检索到数据哦,亲");
				}
				break;
			}
			// 通知公告,显示数据
			case 12: {
				// Appends into notice_zph_list, the same field list that case 6 uses.
				List<NoticeAndNews_Bean> tmpZxggList = (List<NoticeAndNews_Bean>) msg.obj;
				if (tmpZxggList != null && tmpZxggList.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					notice_zph_list.addAll(tmpZxggList);
					adapter.setAct(DataList_Activity.this);
					adapter.setNoticeAndNewsList(notice_zph_list);
					if (getPage() == 1)
						dataListView.setAdapter(adapter);
					else // 通知列表上挂着的适配器
						((Adapter_ListView) dataListView.getAdapter()).notifyDataSetChanged();
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					ifScroll = false;
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.VISIBLE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setTextSize(16);
					progress_text.setText("没有检索到数据哦,亲");
				}
				break;
			}
			// 资讯公告,准备获取数据
			case 13: {
				// Entry point for the section lists and their paging. array is the three-slot
				// parameter set, and the result returns as what=14.
				array = (String[]) msg.obj;
				service = new DataLoad_Service();
				service.setParamArray(array);
				footText.setVisibility(View.GONE);
				footProgress.setVisibility(View.VISIBLE);
				new Thread(new DataComputeThread(service, "zxgg")).start();
				break;
			}
			// 资讯公告,显示数据
			case 14: {
				// Same footer-based paging as case 1, accumulating into zxgg_list.
				List<ZXGG_Bean> tmpZXGGList = (List<ZXGG_Bean>) msg.obj;
				if (tmpZXGGList != null && tmpZXGGList.size() > 0) {
					Adapter_ListView adapter = new Adapter_ListView();
					adapter.setAct(DataList_Activity.this);
					zxgg_list.addAll(tmpZXGGList);
					adapter.setZxggList(zxgg_list);
					if (getPage() == 1) {
						dataListView.addFooterView(listFootView);
						dataListView.setAdapter(adapter);
					} else // 通知列表上挂着的适配器(有底部布局时被包在HeaderViewListAdapter里)
						((Adapter_ListView) ((HeaderViewListAdapter) dataListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
					setPage(getPage() + 1);
					footText.setVisibility(View.VISIBLE);
					footProgress.setVisibility(View.GONE);
					customer_progress.setVisibility(View.GONE);
					progress_text.setVisibility(View.GONE);
				} else {
					ifScroll = false;
					footProgress.setVisibility(View.GONE);
					footText.setVisibility(View.VISIBLE);
					footText.setText("都被你看完了哦");
					customer_progress.setVisibility(View.GONE);
					progress_text.setTextColor(Color.BLACK);
					progress_text.setText("没有检索到信息！");
					if (getPage() == 1)
						progress_text.setVisibility(View.VISIBLE);
				}
				break;
			}
			default:
				break;
			}
		}
	};

	// Boxed page. Callers compare it with == 1, which unboxes and compares values, and call
	// toString to fill request parameters.
	public Integer getPage() {
		return page;
	}

	// Only the handler's display cases advance it, once per non-empty page.
	public void setPage(Integer pageNumber) {
		this.page = pageNumber;
	}
}
