/*
 * Loads links to the one listed host in the WebView itself and sends every other URL to another
 * app through an ACTION_VIEW intent.
 */
package com.library.framework.project.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomerWebViewClient extends WebViewClient {
	private Activity mActivity;

	public CustomerWebViewClient(Activity act){
		mActivity = act;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean ret = false;
		
		if("www.baidu.com".equals(Uri.parse(url).getHost()))
		{
			ret = false;
		}
		else
		{
			Intent it = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			try {
				mActivity.startActivity(it);
			} catch (ActivityNotFoundException e) {
				// 没有应用能打开这个链接：留在当前页面
			}
			// Set to true even when no app can open the link, so the WebView never loads external
			// URLs.
			ret = true;
		}
		
	    return ret;
	}
	

}
