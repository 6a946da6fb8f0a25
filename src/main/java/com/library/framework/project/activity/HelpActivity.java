/*
 * Opens the Help.htm page bundled in the app's assets in a WebView, with zooming and the built-in
 * zoom controls turned on.
 */
package com.library.framework.project.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.library.framework.R;

public class HelpActivity extends Activity{

	private WebView helpWebView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_help);
		
		helpWebView = (WebView) findViewById(R.id.helpWebView);
		WebSettings ws = helpWebView.getSettings();
		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(true);
		helpWebView.loadUrl("file:///android_asset/Help.htm");
	}
}
