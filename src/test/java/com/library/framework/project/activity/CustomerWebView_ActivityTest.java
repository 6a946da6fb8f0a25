/*
 * Tests CustomerWebView_Activity in the two modes its threadMark extra selects. In ZXGG mode the
 * notice arrives as the serializable bean extra, either through the home, notice and list screens
 * or directly; in NoticeOrNews mode the id extra is looked up on the server. Each test waits for
 * the asset page, then calls the JavaScript bridge registered as Android directly and checks what
 * it would give the page.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.ZPH_Detail_ActivityTest.row;
import static com.library.framework.project.activity.Forms.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.util.WebViewHelper;
import com.library.framework.project.util.WebViewHelperForZXGG;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Job 10's detail (ZXGG, zxgghtml.html) and job 17's news detail (NoticeOrNews, noticeornews.html). */
public class CustomerWebView_ActivityTest extends JobTest {

	/** Waits until the screen has loaded its page, then gives the page's bridge. */
	private static Object bridgeOnceLoaded(Activity page, String asset) throws Exception {
		// Any loaded URL ends the wait; the asserts then require the expected asset and that the
		// latest dialog is no longer showing.
		ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.mywebview));
		waitFor(() -> web.getLastLoadedUrl() != null);
		assertEquals("file:///android_asset/" + asset, web.getLastLoadedUrl());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The object registered under the name the page's script uses; callers cast it to the
		// helper class of their mode.
		return web.getJavascriptInterface("Android");
	}

	/** The page's script asks the bridge for each of these. */
	private static void pageCalls(Activity page, String asset, String... methods) throws Exception {
		try (InputStream in = page.getAssets().open(asset)) {
			// A text search of the asset: it shows the script names each getter but runs no
			// script; a failure message is the missing method's name.
			String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			for (String m : methods)
				assertTrue(m, html.contains("Android." + m + "()"));
		}
	}

	/**
	 * id goes in as a long and bean may be null; start() then brings the activity to resumed.
	 */
	private static CustomerWebView_Activity open(String threadMark, long id, ZXGG_Bean bean) {
		Intent intent = new Intent();
		intent.putExtra("threadMark", threadMark);
		intent.putExtra("id", id);
		intent.putExtra("bean", bean);
		return start(CustomerWebView_Activity.class, intent);
	}

	@Test
	public void aNoticeOpensItsPageWithTitleDateAuthorDepartmentAndContent() throws Exception {
		Activity home = start(SystemMainActivity.class, new Intent());
		// Reaches the notice as a user would: home, notice entry, list, then the row with the
		// wanted title.
		home.findViewById(R.id.TZGG).performClick();
		Activity zxgg = follow(home);
		zxgg.findViewById(R.id.tzgg_layout).performClick();
		Activity list = follow(zxgg);
		ListView lv = list.findViewById(R.id.template_datalist_listview);
		// The adapter is set after start-up, so the test waits for it before looking for the row.
		waitFor(() -> lv.getAdapter() != null);
		advance();
		row(lv, "就业困难人员认定通知").performClick();
		Activity page = follow(list);

		WebViewHelperForZXGG bridge = (WebViewHelperForZXGG) bridgeOnceLoaded(page, "zxgghtml.html");
		assertEquals("就业困难人员认定通知", bridge.getZXGGTitle());
		assertEquals("2026-12-14", bridge.getZXGGTime());
		assertEquals("张明", bridge.getZXGGAuthor());
		assertEquals("就业科", bridge.getZXGGDepartmentCode());
		assertEquals("<p>就业困难人员认定通知，详见附件。</p>", bridge.getZXGGContent());
		pageCalls(page, "zxgghtml.html", "getZXGGTitle", "getZXGGTime", "getZXGGAuthor", "getZXGGDepartmentCode", "getZXGGContent");

		// 页面里的链接没有应用能打开：留在页面上
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities on, starting an intent that no activity resolves would throw, so a
		// true result and an unfinished page show the client kept the link itself.
		WebView web = page.findViewById(R.id.mywebview);
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/chat"));
		assertFalse(page.isFinishing());
	}

	@Test
	public void aNoticeMissingItsPartsShowsTheirStandIns() throws Exception {
		ZXGG_Bean blank = new ZXGG_Bean();
		blank.setTitle("null");
		blank.setAuthor("");
		// A title that is the text null counts as missing, as do the unset date and content;
		// author, department and content then share one fallback text.
		WebViewHelperForZXGG bridge = (WebViewHelperForZXGG) bridgeOnceLoaded(open("ZXGG", 0, blank), "zxgghtml.html");
		assertEquals("无法显示标题", bridge.getZXGGTitle());
		assertEquals("无法显示发布时间", bridge.getZXGGTime());
		assertEquals("无法显示内容信息！", bridge.getZXGGAuthor());
		assertEquals("无法显示内容信息！", bridge.getZXGGDepartmentCode());
		assertEquals("无法显示内容信息！", bridge.getZXGGContent());

		// A null bean gets a different fallback for each field.
		bridge = (WebViewHelperForZXGG) bridgeOnceLoaded(open("ZXGG", 0, null), "zxgghtml.html");
		assertEquals("对不起，无法查看！", bridge.getZXGGTitle());
		assertEquals("xxxx-xx-xx", bridge.getZXGGTime());
		assertEquals("无作者", bridge.getZXGGAuthor());
		assertEquals("五部门", bridge.getZXGGDepartmentCode());
	}

	@Test
	public void newsDetailShowsTheServersNewsOrSaysItCannot() throws Exception {
		// Id 1 exists on the server; id 99 below does not, and every getter then falls back.
		CustomerWebView_Activity page = open("NoticeOrNews", 1, null);
		WebViewHelper bridge = (WebViewHelper) bridgeOnceLoaded(page, "noticeornews.html");
		assertEquals("就业促进法实施细则", bridge.getNoticeOrNewsTitle());
		assertEquals("2026-11-20", bridge.getNoticeOrNewsPublishTime());
		assertEquals("<p>为促进就业，制定本细则。</p>", bridge.getNoticeOrNewsContent());
		pageCalls(page, "noticeornews.html", "getNoticeOrNewsTitle", "getNoticeOrNewsPublishTime", "getNoticeOrNewsContent");

		// 服务器上没有这一条
		bridge = (WebViewHelper) bridgeOnceLoaded(open("NoticeOrNews", 99, null), "noticeornews.html");
		assertEquals("对不起，无法查看！", bridge.getNoticeOrNewsTitle());
		assertEquals("xxxx-xx-xx", bridge.getNoticeOrNewsPublishTime());
		assertEquals("暂时无法显示内容！", bridge.getNoticeOrNewsContent());
	}
}
