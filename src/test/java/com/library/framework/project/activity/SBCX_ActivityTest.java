/*
 * Tests the 社保查询 flow from the home screen to SBCX_Activity, an ID-number dialog, an account list,
 * and a medical or pension detail. openDialog reaches the query screen and opens the entry's
 * dialog; search types the number, taps 查询, checks that the dialog and the query screen close, and
 * waits for the account list to load. The tests cover the pre-filled logged-in number, rejection
 * of a wrong check digit, the account row, the medical balance, count and paging, the pension
 * payments, and the messages for an account or a number with no data. The tall screen qualifier
 * lets the rows up to the footer be laid out as children, which getChildAt needs.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.advance;
import static com.library.framework.project.activity.Forms.notices;
import static com.library.framework.project.activity.Forms.scrollToEnd;
import static com.library.framework.project.activity.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.util.Resource;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: home → 社保查询 → ID number → account list → medical or pension detail. */
@Config(qualifiers = "w480dp-h1200dp")
public class SBCX_ActivityTest extends JobTest {

	/**
	 * The ID number that has a medical account and is used as the logged-in user.
	 */
	private static final String ZHANGWEI = "340603198805120138";
	/**
	 * Holds the query screen between openDialog and search, so search must follow an openDialog
	 * call.
	 */
	private Activity sbcx;

	/** Opens 社保查询 from the home screen and taps the given entry; returns the shown dialog. */
	private Dialog openDialog(int entry) {
		SystemMainActivity home = start(SystemMainActivity.class, new Intent());
		home.findViewById(R.id.SBCX).performClick();
		sbcx = follow(home);
		assertTrue(sbcx instanceof SBCX_Activity);
		sbcx.findViewById(entry).performClick();
		// The latest dialog is the one the entry just opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** Types the ID number, taps 查询 and returns the account list once it has loaded. */
	private DataList_Activity search(Dialog dialog, String sfzh) throws Exception {
		((EditText) dialog.findViewById(R.id.sfzh_search_text)).setText(sfzh);
		dialog.findViewById(R.id.sbcx_sure_search_button).performClick();
		// A valid number closes the dialog and finishes the query screen before the list opens.
		assertFalse(dialog.isShowing());
		assertTrue(sbcx.isFinishing());
		DataList_Activity list = (DataList_Activity) follow(sbcx);
		View progress = list.findViewById(R.id.customer_progress);
		// The spinner going GONE ends the load; advance then lays out the rows.
		waitFor(() -> progress.getVisibility() == View.GONE);
		advance();
		return list;
	}

	/** Lets the main looper draw the frames that the posted results asked for. */
	private static String row(ListView list, int position, int... ids) {
		// Appends the text of each given view id inside the child at position, each followed by
		// '|'; position is a child index, so that row must be laid out.
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			s.append(((TextView) list.getChildAt(position).findViewById(id)).getText()).append('|');
		}
		return s.toString();
	}

	@Test
	public void medicalQueryShowsAccountPaymentsBalanceAndCount() throws Exception {
		// Set before the dialog opens, so the dialog can fill in the number.
		Resource.USER_SFZH = ZHANGWEI;
		Resource.USER_NAME = "张伟";
		Dialog dialog = openDialog(R.id.ybcx_layout);
		assertEquals("医保查询", ((TextView) dialog.findViewById(R.id.ybcx_search_view)).getText().toString());
		EditText field = (EditText) dialog.findViewById(R.id.sfzh_search_text);
		assertEquals(ZHANGWEI, field.getText().toString());

		// 校验位错误的身份证号：提示后对话框仍在
		field.setText("340603198805120139");
		dialog.findViewById(R.id.sbcx_sure_search_button).performClick();
		assertEquals("亲，输入身份证有误", ShadowToast.getTextOfLatestToast());
		// The dialog stays open after the toast, and no list is opened.
		assertTrue(dialog.isShowing());

		DataList_Activity list = search(dialog, ZHANGWEI);
		assertEquals("医保查询", text(list, R.id.title));
		ListView accounts = list.findViewById(R.id.template_datalist_listview);
		// One account, and this list shows no footer entry.
		assertEquals(1, accounts.getCount());
		assertEquals("张伟|340603198805120138|3406000001|2010-07-01|", row(accounts, 0,
				R.id.name_textview, R.id.sfzh_textview, R.id.grbh_textview, R.id.gzsj_textview));

		accounts.getChildAt(0).performClick();
		Activity detail = follow(list);
		assertTrue(detail instanceof YBCX_Activity);
		ListView payments = detail.findViewById(R.id.yb_datalist_listview);
		// The adapter and the count text arrive separately, so the test waits for both.
		waitFor(() -> payments.getAdapter() != null && text(detail, R.id.yb_count).length() > 0);
		advance();
		assertEquals("您的编号为3406000001账号余额为3210.75", text(detail, R.id.yb_balance));
		assertEquals("您医保卡刷卡总次数11", text(detail, R.id.yb_count));
		// 第一页10条加底部
		assertEquals(11, payments.getCount());
		assertEquals("2026-12-20|淮北市人民医院|35.50|", row(payments, 0, R.id.ybcx_data_1, R.id.ybcx_data_2, R.id.ybcx_data_3));

		// 滑到底部加载第二页，最后一条之后提示看完；第二页到来前又停在底部一次，第二页也只取一次
		AtomicInteger notices = notices(payments);
		scrollToEnd(payments);
		// The second idle report comes before page two's reply.
		shadowOf(payments).getOnScrollListener().onScrollStateChanged(payments, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> payments.getCount() == 12);
		settle();
		advance();
		// Ten rows on page one, one on page two and the footer give 12, matching the count of 11
		// payments.
		assertEquals(12, payments.getCount());
		// One notice shows that page two was fetched and applied once.
		assertEquals(1, notices.get());
		// Position 10 is the single row of page two.
		assertEquals("2026-07-10|淮北矿工总医院|158.50|", row(payments, 10, R.id.ybcx_data_1, R.id.ybcx_data_2, R.id.ybcx_data_3));
		// The footer at position 11 reports that everything has been seen.
		assertEquals("都被你看完了哦", ((TextView) payments.getChildAt(11).findViewById(R.id.footText)).getText().toString());

		detail.findViewById(R.id.back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void pensionQueryShowsPaymentsAndBalance() throws Exception {
		DataList_Activity list = search(openDialog(R.id.ylcx_layout), "340621199203080260");
		assertEquals("养老查询", text(list, R.id.title));
		ListView accounts = list.findViewById(R.id.template_datalist_listview);
		assertEquals("李娜|340621199203080260|3406000002|2015-03-01|", row(accounts, 0,
				R.id.name_textview, R.id.sfzh_textview, R.id.grbh_textview, R.id.gzsj_textview));

		accounts.getChildAt(0).performClick();
		Activity detail = follow(list);
		assertTrue(detail instanceof YLCX_Activity);
		ListView payments = detail.findViewById(R.id.yl_datalist_listview);
		// The balance text starts with 正在 while it is still loading, so the test waits until it
		// changes.
		waitFor(() -> payments.getAdapter() != null && !text(detail, R.id.yl_balance).startsWith("正在"));
		advance();
		assertEquals("您的编号为3406000002账号余额为12450.0", text(detail, R.id.yl_balance));
		assertEquals(4, payments.getCount());
		assertEquals("基本养老|202607|已到账|304.0|", row(payments, 0,
				R.id.ylcx_data_1, R.id.ylcx_data_2, R.id.ylcx_data_3, R.id.ylcx_data_4));
	}

	@Test
	public void anAccountWithoutPensionPaymentsSaysSo() throws Exception {
		// The detail is opened directly with only the grbh extra, without the account list.
		Activity detail = start(YLCX_Activity.class, new Intent().putExtra("grbh", "3406000003"));
		// The spinner going GONE ends the load before the message is read.
		waitFor(() -> detail.findViewById(R.id.yl_progress).getVisibility() == View.GONE);
		assertEquals("没有检索到数据！", text(detail, R.id.yl_prgress_text));
	}

	@Test
	public void anIdNumberWithoutAccountsSaysSo() throws Exception {
		DataList_Activity list = search(openDialog(R.id.ybcx_layout), "340602197909210313");
		TextView message = list.findViewById(R.id.prgress_text);
		assertEquals(View.VISIBLE, message.getVisibility());
		assertEquals("没有检索到数据哦,亲", message.getText().toString());
		// With no accounts, the list view is still in the layout.
		assertNotNull(list.findViewById(R.id.template_datalist_listview));
	}
}
