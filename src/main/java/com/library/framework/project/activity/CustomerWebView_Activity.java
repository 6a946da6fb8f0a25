/*
 * Shows one notice, news item or ZXGG item as a local HTML page inside a WebView. onCreate reads
 * threadMark and binds the matching helper as the page's JavaScript bridge. It then shows a
 * progress dialog and posts message 0 to mHandler. On the main thread, message 0 stores the id and
 * starts a BussninessThread. That worker builds a JSONObject, either from the news service or from
 * the "bean" extra, and posts it back as message 1. Message 1 hands the object to the bound
 * helper, loads the matching asset page and dismisses the dialog.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.CustomerWebViewClient;
import com.library.framework.project.util.WebViewHelper;
import com.library.framework.project.util.WebViewHelperForZXGG;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint({"SetJavaScriptEnabled", "HandlerLeak", "UseValueOf"})
public class CustomerWebView_Activity extends BaseActivity 
{
	private WebView mWebView;
	
	private WebViewHelper helperForNoticesOrNews;
	private WebViewHelperForZXGG helperForZXGG;
	
	private WebSettings webSet;
	
	private Long id;
	private Message msg;
	
	// "NoticeOrNews" or "ZXGG" selects the bridge helper, the worker branch and the page to load.
	// Any other value binds no bridge and starts no worker.
	private String threadMark;//这个值用来标记是哪里跳转过来的数据
	
	/**
	 * 在资源加载完成前显示一个对话框用来缓冲，传递数据之后消失
	 */
	private Dialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contentshow_webview);
		
		Bundle bundle = this.getIntent().getExtras();
		threadMark = bundle.getString("threadMark");
		mWebView = (WebView) findViewById(R.id.mywebview);
		if("NoticeOrNews".equals(threadMark))
		{
			//这里用来绑定不同的jsBridge
			helperForNoticesOrNews = new WebViewHelper(CustomerWebView_Activity.this);
			// Both helpers are exposed to page scripts under the same name, "Android", so the page
			// script uses that one name whichever helper is bound.
			mWebView.addJavascriptInterface(helperForNoticesOrNews, "Android");
		}
		else if("ZXGG".equals(threadMark))
		{
			helperForZXGG = new WebViewHelperForZXGG(CustomerWebView_Activity.this);
			mWebView.addJavascriptInterface(helperForZXGG, "Android");
		}
		webSet = mWebView.getSettings();
		webSet.setJavaScriptEnabled(true);
		webSet.setSupportZoom(true);
		webSet.setDefaultTextEncodingName("utf-8");//很重要：设置编码格式，显示中文
		webSet.setLoadWithOverviewMode(true);
		webSet.setBuiltInZoomControls(true);//设置显示缩放按钮
		mWebView.setBackgroundColor(0);
		mWebView.setBackgroundResource(R.drawable.noticeornewsbg);
		
		mWebView.setWebViewClient(new CustomerWebViewClient(CustomerWebView_Activity.this));
		
		dialog = new Dialog(CustomerWebView_Activity.this,R.style.MyDialog);
		dialog.setContentView(R.layout.dialog_progress);
		dialog.show();
		
		// Posting message 0 moves the id lookup and the worker start onto the main looper, where
		// they run after onCreate returns.
		msg = Message.obtain(mHandler, 0);
		mHandler.sendMessage(msg);
	}
	
	// The handler is created with the no-argument constructor while the activity is being
	// constructed, so it handles messages on the main thread. Message 0 starts the worker, and
	// message 1 carries the JSONObject the worker built.
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			switch (msg.what) 
			{
				//新建一个线程，通过id去服务器查询想获得的数据
				case 0:
					Bundle bundle = getIntent().getExtras();
					Long id = -1l;
					if(bundle != null)
					{
						// Bundle.getLong returns 0 when "id" is absent, so the -1 default survives
						// only when there are no extras at all.
						id = bundle.getLong("id");
						// This must run before the worker starts, because mark 0 reads the id
						// through getId, and getId unboxes the Long field.
						setId(id);
						if("NoticeOrNews".equals(threadMark))
						{
							new Thread(new BussninessThread(0)).start();
						}
						else if("ZXGG".equals(threadMark))
						{
							new Thread(new BussninessThread(1)).start();
						}
					}
					break;
				case 1:
					JSONObject jsonObj = (JSONObject)msg.obj;
					if(jsonObj != null)
					{
						if("NoticeOrNews".equals(threadMark))
						{
							// The helper receives the data before loadUrl runs, so the data is
							// already there when page scripts query the bridge.
							helperForNoticesOrNews.setmBean(jsonObj);
							mWebView.loadUrl("file:///android_asset/noticeornews.html");
						}
						else if("ZXGG".equals(threadMark))
						{
							helperForZXGG.setmBean(jsonObj);
							mWebView.loadUrl("file:///android_asset/zxgghtml.html");
						}
						// Only this branch dismisses the progress dialog.
						dialog.dismiss();
					}
					else
					{
						mWebView.loadUrl("file:///android_asset/defaulthtml.html");
					}
					break;
			}
		}
	};
	
	// Work done off the main thread. Mark 0 fetches a news item by its id, and mark 1 reads the
	// serialized "bean" extra. Both post message 1 carrying a JSONObject.
	private class BussninessThread implements Runnable
	{
		private int mark;
		
		public BussninessThread(int mark){
			super();
			this.mark = mark;
		}

		private Long mId;
		@Override
		public void run() 
		{
			switch (mark) 
			{
				case 0:
					mId = getId();
					final String[] array = new String[1];
					// The id is passed as the single element of the service's parameter array; for
					// example, id 42 becomes {"42"}.
					array[0] = String.valueOf(mId);
					final DataLoad_Service service = new DataLoad_Service();
					service.setParamArray(array);
					try 
					{
						Thread.sleep(200);
						JSONObject jsonObj = service.toGetNews_detail();
						// A null or empty result still posts a message, carrying placeholder
						// fields, so the page still loads.
						if(jsonObj != null && !jsonObj.isEmpty())
						{
							msg = Message.obtain(mHandler, 1, getJSONObjectFromNewsJSON(jsonObj));
						}
						else
						{
							msg = Message.obtain(mHandler, 1, getJSONObjectWhenNewsNullOrEmpty());
						}
						mHandler.sendMessage(msg);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					break;
				case 1:
					try 
					{
						Thread.sleep(200);
						ZXGG_Bean bean = (ZXGG_Bean) getIntent().getExtras().getSerializable("bean");
						if(bean == null)
						{
							msg = Message.obtain(mHandler, 1, getJSONObjectWhenZXGGNullOrEmpty());
						}
						else
						{
							msg = Message.obtain(mHandler, 1, getJSONObjectFromZXGGJSON(bean));
						}
						mHandler.sendMessage(msg);
					}catch (InterruptedException e) {
						e.printStackTrace();
					}
					break;
			}
		}
	}
	
	// Copies the bean into the keys date, title, content, author and departmentCode. Any text
	// field that is null, empty or the literal string "null" gets a fixed placeholder instead.
	private JSONObject getJSONObjectFromZXGGJSON(ZXGG_Bean bean) {

		JSONObject obj = new JSONObject();
		final Date date = bean.getDate();
		
		if(date == null){
			obj.put("date", "无法显示发布时间");
		}
		else{
			// Formats the date as yyyy-MM-dd in the device's default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String dateStr = sdf.format(date).toString();
			obj.put("date", dateStr);
		}
		
		final String title = bean.getTitle();
		
		if(title != null && !"".equals(title) && !"null".equals(title)){
			obj.put("title", title);
		}
		else{
			obj.put("title", "无法显示标题");
		}
		
		final String content = bean.getContent();
		if(content != null && !"".equals(content) && !"null".equals(content))
		{
			obj.put("content",content);
		}
		else{
			obj.put("content", "无法显示内容信息！");
		}
		
		final String author = bean.getAuthor();
		
		if(author != null && !"".equals(author) && !"null".equals(author))
		{
			obj.put("author",author);
		}
		else{
			obj.put("author", "无法显示内容信息！");
		}
		
		
		final String departmentcode = bean.getDepartmentCode();
		
		if(departmentcode != null && !"".equals(departmentcode) && !"null".equals(departmentcode))
		{
			obj.put("departmentCode",departmentcode);
		}
		else{
			obj.put("departmentCode", "无法显示内容信息！");
		}
		
		return obj;
	}

	// Renames the server's ast_date, ast_title and ast_content to edittime, title and content. It
	// applies the same placeholder rule as the ZXGG version.
	private JSONObject getJSONObjectFromNewsJSON(JSONObject jsonObj) 
	{
		JSONObject obj = new JSONObject();
		final Date date = jsonObj.getDate("ast_date");
		
		if(date == null){
			obj.put("edittime", "无法显示发布时间");
		}
		else{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String dateStr = sdf.format(date).toString();
			obj.put("edittime", dateStr);
		}
		
		final String title = jsonObj.getString("ast_title");
		
		if(title != null && !"".equals(title) && !"null".equals(title)){
			obj.put("title", title);
		}
		else{
			obj.put("title", "无法显示标题");
		}
		
		final String content = jsonObj.getString("ast_content");
		
		if(content != null && !"".equals(content) && !"null".equals(content))
		{
			obj.put("content",content);
		}
		else{
			obj.put("content", "无法显示内容信息！");
		}
		
		return obj;
	}

	// Uses the same keys as getJSONObjectFromNewsJSON, so the news page can read either object.
	private JSONObject getJSONObjectWhenNewsNullOrEmpty() {
		
		JSONObject obj = new JSONObject();
		obj.put("edittime","xxxx-xx-xx");
		obj.put("title","对不起，无法查看！");
		obj.put("content","暂时无法显示内容！");
		
		return obj;
	}
	
	// Uses the same keys as getJSONObjectFromZXGGJSON, so the ZXGG page reads the placeholder just
	// as it reads a real item.
	private JSONObject getJSONObjectWhenZXGGNullOrEmpty() {
		
		JSONObject obj = new JSONObject();
		obj.put("date","xxxx-xx-xx");
		obj.put("title","对不起，无法查看！");
		obj.put("content","暂时无法显示内容！");
		obj.put("author", "无作者");
		obj.put("departmentCode","五部门");
		return obj;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean flag = false;
		// Back first steps through the WebView's history. Only when there is no history left does
		// the activity handle the key.
		if(keyCode == KeyEvent.KEYCODE_BACK  && mWebView.canGoBack())
		{
			mWebView.goBack();
			flag = true;
		}
		
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		
		return flag;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
