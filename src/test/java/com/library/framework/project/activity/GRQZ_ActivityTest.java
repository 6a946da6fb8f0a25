/*
 * Tests the job-seeker search from GRQZ_Activity to the list, the detail and the login screen. An
 * unfiltered search pages from 10 rows to 11, with exactly one change notice reaching the list's
 * adapter, and then reports that all rows have been seen. A filtered search narrows to one
 * position, whose detail shows a position tab and a company tab. Applying while logged out opens
 * UserManageActivity with the position id, and returning from there must leave the old list
 * drawing its row correctly. The second test checks the message shown when nothing matches.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.idle;
import static com.library.framework.project.activity.Forms.notices;
import static com.library.framework.project.activity.Forms.pick;
import static com.library.framework.project.activity.Forms.row;
import static com.library.framework.project.activity.Forms.scrollToEnd;
import static com.library.framework.project.activity.Forms.text;
import static com.library.framework.project.activity.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.library.framework.JobTest;
import com.library.framework.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GRQZ_ActivityTest extends JobTest {

	@Test
	public void searchPagesThenFiltersAndOpensAPositionToApplyFor() throws Exception {
		GRQZ_Activity form = start(GRQZ_Activity.class, new Intent());
		form.findViewById(R.id.grqz_search_button).performClick();
		DataList_Activity list = (DataList_Activity) follow(form);
		ListView lv = list.findViewById(R.id.template_datalist_listview);
		waitFor(() -> lv.getAdapter() != null);
		// Ten rows on page one, plus the footer.
		assertEquals(10 + 1, lv.getAdapter().getCount());
		// The observer is added after page one, so only the second page's notice is counted.
		AtomicInteger notices = notices(lv);
		scrollToEnd(lv);
		waitFor(() -> lv.getAdapter().getCount() == 11 + 1);
		// 第二页到来时通知的是列表上的适配器
		assertEquals(1, notices.get());
		scrollToEnd(lv);
		// A third page has no rows, so only the footer text changes.
		waitFor(() -> "都被你看完了哦".equals(text(list, R.id.footText)));

		list.findViewById(R.id.back).performClick();
		form = (GRQZ_Activity) follow(list);
		// The dialog line indexes depend on the order of each picker's list; the expected row
		// below matches the lines chosen here.
		pick(form, R.id.yuexin_layout, 4);
		pick(form, R.id.diqu_layout, 5);
		pick(form, R.id.xueli_layout, 3);
		type(form, R.id.gangwei_text, "品控");
		type(form, R.id.gongsi_text, "濉溪");
		form.findViewById(R.id.grqz_search_button).performClick();
		DataList_Activity found = (DataList_Activity) follow(form);
		ListView rows = found.findViewById(R.id.template_datalist_listview);
		waitFor(() -> rows.getAdapter() != null);
		// idle lets the rows lay out, so row can read child 0.
		idle();
		assertEquals(1 + 1, rows.getAdapter().getCount());
		// The string joins every visible TextView in layout order, so a change in layout order or
		// visibility changes it.
		assertEquals("品控员|4000-4999元|濉溪酒业公司|濉溪县|大学本科|诚聘2 人|2026-12-05|", row(rows, 0));

		rows.getChildAt(0).performClick();
		GRQZ_Detail_Activity detail = (GRQZ_Detail_Activity) follow(found);
		assertEquals("品控员", text(detail, R.id.gwmc_zw_textview));
		assertEquals("提供伙食", text(detail, R.id.shisu_zw_textview));
		assertEquals("2026-12-05", text(detail, R.id.publishdate_zw_textview));
		// daohang_right switches from the position tab to the company tab, as the visibilities
		// below show.
		detail.findViewById(R.id.daohang_right).performClick();
		assertEquals(View.GONE, detail.findViewById(R.id.detail_position).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_gongsi).getVisibility());
		assertEquals("股份制企业", text(detail, R.id.xingzhi_gs_textview));

		// 未登录：申请职位打开登录页并带上职位
		detail.findViewById(R.id.shenqingzhiwei).performClick();
		Intent login = shadowOf(detail).getNextStartedActivity();
		assertEquals(UserManageActivity.class.getName(), login.getComponent().getClassName());
		// The position id travels as a long extra; the default 0 would show that the extra is
		// missing.
		assertEquals(7L, login.getLongExtra("positionID", 0));

		// 在登录页打开学历选择后返回，留在后面的列表照样画出职位
		UserManageActivity user = Robolectric.buildActivity(UserManageActivity.class, login).setup().get();
		user.findViewById(R.id.register_right).performClick();
		pick(user, R.id.xueli_layout, 3);
		user.findViewById(R.id.back).performClick();
		detail.findViewById(R.id.back).performClick();
		assertTrue(user.isFinishing() && detail.isFinishing());
		// requestLayout and idle make the list bind its rows again, so row reads views drawn after
		// the return.
		rows.requestLayout();
		idle();
		assertEquals("品控员|4000-4999元|濉溪酒业公司|濉溪县|大学本科|诚聘2 人|2026-12-05|", row(rows, 0));
	}

	@Test
	public void searchWithNoMatchSaysSo() throws Exception {
		GRQZ_Activity form = start(GRQZ_Activity.class, new Intent());
		type(form, R.id.gongsi_text, "没有这家公司");
		form.findViewById(R.id.grqz_search_button).performClick();
		DataList_Activity list = (DataList_Activity) follow(form);
		// Both conditions must hold in the same check: the message is shown and its text is the
		// no-position text.
		waitFor(() -> list.findViewById(R.id.prgress_text).getVisibility() == View.VISIBLE
				&& "没有检索到职位！".equals(text(list, R.id.prgress_text)));
		assertEquals(View.GONE, list.findViewById(R.id.customer_progress).getVisibility());
	}
}
