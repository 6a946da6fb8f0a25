/*
 * Exposes to a WebView's JavaScript a toast method and getters for the content, date, title,
 * author and department code of the JSON bean set through setmBean; the page can reach only the
 * methods marked @JavascriptInterface.
 */
package com.library.framework.project.util;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

public class WebViewHelperForZXGG {
	private Context mContext;
	private JSONObject mBean;
	private String content;

	public WebViewHelperForZXGG(Context c) {
		mContext = c;
	}

	@JavascriptInterface
	public void showToast(String message) {
		Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

	}

	// 获取公告的内容
	@JavascriptInterface
	public String getZXGGContent() {
		// Reads the bean through getmBean on each call, so the next page call sees a bean swapped
		// in later. Without a bean the result is an empty string, and with a missing key it is
		// null.
		JSONObject mBean = getmBean();
		String content = "";
		if(mBean!=null)
			content = (String) mBean.get("content");
		return content;
	}

	// 获取公告的发布时间
	@JavascriptInterface
	public String getZXGGTime() {
		JSONObject mBean = getmBean();
		String date = "";
		if(mBean!=null)
			date = (String) mBean.get("date");		
		return date;
	}

	// 获取公告的标题
	@JavascriptInterface
	public String getZXGGTitle() {
		JSONObject mBean = getmBean();
		String title = "";
		if(mBean!=null)
			title = (String) mBean.get("title");
		return title;
	}
	
	// 获取公告的作者
	@JavascriptInterface
	public String getZXGGAuthor() {
		JSONObject mBean = getmBean();
		String author = "";
		if(mBean!=null)
			author = (String) mBean.get("author");
		return author;
	}
	
	// 获取公告的部门编码
		@JavascriptInterface
		public String getZXGGDepartmentCode() {
			JSONObject mBean = getmBean();
			String departmentCode = "";
			if(mBean!=null)
				departmentCode = (String) mBean.get("departmentCode");
			return departmentCode;
		}

	public JSONObject getmBean() {
		return mBean;
	}

	public void setmBean(JSONObject mBean) {
		this.mBean = mBean;
	}

	/**
	 * Separate from the bean's content key that getZXGGContent returns.
	 */
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
