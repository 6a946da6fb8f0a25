/*
 * Bridge object for a WebView's JavaScript. The page calls the @JavascriptInterface methods to
 * show a toast or to read the title, content and edit time of the JSON bean that the native side
 * set with setmBean.
 */
package com.library.framework.project.util;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

public class WebViewHelper {
	private Context mContext;
	private JSONObject mBean;
	private String content;

	public WebViewHelper(Context c) {
		mContext = c;
	}

	@JavascriptInterface
	public void showToast(String message) {
		Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

	}

	// 获取通知或资讯的内容
	@JavascriptInterface
	public String getNoticeOrNewsContent() {
		// With no bean set the result is an empty string. A bean without the key gives null, and a
		// non-string value makes the cast throw.
		JSONObject mBean = getmBean();
		String content = "";
		if(mBean!=null)
			content = (String) mBean.get("content");
		return content;
	}

	// 获取通知或资讯的发布时间
	@JavascriptInterface
	public String getNoticeOrNewsPublishTime() {
		JSONObject mBean = getmBean();
		String edittime = "";
		if(mBean!=null)
			edittime = (String) mBean.get("edittime");		
		return edittime;
	}

	// 获取通知或资讯的标题
	@JavascriptInterface
	public String getNoticeOrNewsTitle() {
		JSONObject mBean = getmBean();
		String title = "";
		if(mBean!=null)
			title = (String) mBean.get("title");
		return title;
	}

	public JSONObject getmBean() {
		return mBean;
	}

	public void setmBean(JSONObject mBean) {
		this.mBean = mBean;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
