/*
 * Drives the app from its home screen to a DataList_Activity and checks what that list shows once
 * its data has arrived. The government recruitment entry must end with an empty-result message and
 * no adapter. The notice, policy and training entries must show their titles in order, each with
 * the same author and department lines and a date. The training projects list must page on
 * scrolling until the footer says everything has been seen. open chains the taps, taking each
 * screen with follow, and every test waits on the adapter or the spinner first, because the rows
 * are set only after the screen is up.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.ZPH_Detail_ActivityTest.row;
import static com.library.framework.project.activity.Forms.scrollToEnd;
import static com.library.framework.project.activity.Forms.advance;
import static com.library.framework.project.activity.ZPH_Detail_ActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;

import org.junit.Test;

/** Jobs 9 and 10: 机关招录, and the lists of notices, policies and training. */
public class DataList_ActivityNoticesTest extends JobTest {

	/** From the home screen, taps each entry in turn and returns the list screen it reaches. */
	private static DataList_Activity open(int... entries) {
		// Every call starts from a fresh home screen, so each case in the table below begins in
		// the same place whatever the earlier cases did.
		Activity at = start(SystemMainActivity.class, new Intent());
		for (int id : entries) {
			at.findViewById(id).performClick();
			at = follow(at);
		}
		// The entries are tapped in order on whatever screen is current, so the last one must land
		// on a DataList_Activity or this cast throws ClassCastException.
		return (DataList_Activity) at;
	}

	private static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void governmentRecruitmentShowsThatNothingWasFound() throws Exception {
		DataList_Activity list = open(R.id.JGZL);
		TextView progressText = list.findViewById(R.id.prgress_text);
		// The spinner going GONE marks the end of the load, so the message and the adapter are
		// only checked after it.
		waitFor(() -> list.findViewById(R.id.customer_progress).getVisibility() == View.GONE);
		assertEquals("机关招聘", title(list));
		assertEquals("没有检索到数据哦,亲", progressText.getText().toString());
		assertEquals(View.VISIBLE, progressText.getVisibility());
		// A null adapter shows that no rows were ever set, which differs from an adapter holding
		// zero rows.
		assertNull(((ListView) list.findViewById(R.id.template_datalist_listview)).getAdapter());
	}

	@Test
	public void eachEntryListsItsTypeWithAuthorDepartmentAndDate() throws Exception {
		// Each case holds the entry ids to tap in order, the expected title, the row titles in
		// list order, and the date that ends the first row.
		Object[][] cases = {
				{ new int[] { R.id.TZGG, R.id.rsyw_layout }, "人社要闻", new String[] { "城镇新增就业创新高", "返乡创业座谈会召开" }, "2026-12-12" },
				{ new int[] { R.id.TZGG, R.id.tzgg_layout }, "通知公告", new String[] { "冬季招聘活动通知", "就业困难人员认定通知", "创业补贴发放通知" }, "2026-12-15" },
				{ new int[] { R.id.ZCFG }, "政策法规", new String[] { "就业促进办法", "创业担保贷款办法" }, "2026-12-10" },
				{ new int[] { R.id.JNPX, R.id.pxjj_layout }, "培训机构", new String[] { "第一职业培训学校", "相山技工培训中心" }, "2026-12-02" },
				{ new int[] { R.id.JNPX, R.id.bbxx_layout }, "办班信息", new String[] { "焊工培训班开班", "厨师培训班招生" }, "2026-12-04" },
				{ new int[] { R.id.JNPX, R.id.pxxm_layout }, "培训项目", new String[] { "电工培训项目", "家政培训项目", "育婴师培训项目" }, "2026-12-08" } };
		for (Object[] c : cases) {
			DataList_Activity list = open((int[]) c[0]);
			ListView lv = list.findViewById(R.id.template_datalist_listview);
			waitFor(() -> lv.getAdapter() != null);
			// Letting a frame pass lays out the rows, and getChildAt below returns null for rows
			// that have not been laid out.
			advance();
			String[] titles = (String[]) c[2];
			assertEquals(c[1], title(list));
			// 各行之后是“滑到底部加载更多”的底栏
			assertEquals(c[1] + "", titles.length + 1, lv.getCount());
			for (int i = 0; i < titles.length; i++)
				assertTrue(c[1] + "", texts(lv.getChildAt(i)).startsWith(titles[i] + "\n作者：\n张明\n部门：\n就业科\n"));
			// Only the first row's date is checked, as the last line of its text.
			assertTrue(texts(lv.getChildAt(0)).endsWith(c[3] + "\n"));
			assertEquals(View.GONE, list.findViewById(R.id.prgress_text).getVisibility());
		}
	}

	@Test
	public void trainingProjectsPageOnScrollingUntilAllAreSeen() throws Exception {
		DataList_Activity list = open(R.id.JNPX, R.id.pxxm_layout);
		ListView lv = list.findViewById(R.id.template_datalist_listview);
		waitFor(() -> lv.getAdapter() != null);
		advance();
		TextView footText = list.findViewById(R.id.footText);
		// Page one has three rows and the footer (4 entries); stopping at the end asks for page
		// two, which adds one row and makes 5.
		scrollToEnd(lv);
		waitFor(() -> lv.getCount() == 5);
		advance();
		assertTrue(texts(row(lv, "电商培训项目")).endsWith("2026-12-05\n"));
		// A second stop at the end fetches an empty page, so the footer text changes while the
		// count stays at 5.
		scrollToEnd(lv);
		waitFor(() -> "都被你看完了哦".equals(footText.getText().toString()));
		assertEquals(5, lv.getCount());
		// 后面的空页只在底栏说完了，不在列表上盖“没有检索到”
		assertEquals(View.GONE, list.findViewById(R.id.prgress_text).getVisibility());
	}
}
