/*
 * Follows the job-fair path from the home screen: the fair list, a fair's companies loaded a page
 * at a time as the list reaches its end, a company's jobs, then back out for one more page of
 * fairs. Later pages are appended to the list. An empty page leaves the list unchanged. A fair
 * with no companies shows the empty message instead of a list. advance and scrollToEnd from Forms
 * drive the looper and the list; follow from JobTest opens the activity the previous screen
 * started.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.advance;
import static com.library.framework.project.activity.Forms.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;


import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 8: home → 招聘会 → a fair's companies, paged → a company's jobs. */
public class ZPH_Detail_ActivityTest extends JobTest {

	/** The visible text of a view and its children, one piece per line. */
	static String texts(View v) {
		// Joins with newlines so assertions can match several pieces in a row, such as a fair's
		// title followed by its start-time line.
		return Forms.texts(v, "\n");
	}

	/** The shown row whose text holds the given words. */
	static View row(ListView list, String words) {
		// Searches only laid-out children, so a row further down must first be brought into view,
		// as callers do with setSelection. When nothing matches, it fails showing the whole list's
		// text.
		for (int i = 0; i < list.getChildCount(); i++)
			if (texts(list.getChildAt(i)).contains(words))
				return list.getChildAt(i);
		throw new AssertionError(words + " not shown in\n" + texts(list));
	}

	@Test
	public void fairsOpenTheirCompaniesPagedAndACompanysJobs() throws Exception {
		SystemMainActivity home = start(SystemMainActivity.class, new Intent());
		home.findViewById(R.id.ZPH).performClick();
		DataList_Activity fairs = (DataList_Activity) follow(home);
		ListView fairList = fairs.findViewById(R.id.template_datalist_listview);
		waitFor(() -> fairList.getAdapter() != null);
		advance();
		assertEquals("招聘会", ((TextView) fairs.findViewById(R.id.title)).getText().toString());
		// The first page of fairs holds ten rows.
		assertEquals(10, fairList.getCount());
		String first = texts(fairList.getChildAt(0));
		assertTrue(first, first.contains("2026年冬季大型综合招聘会\n开始时间：2026-12-20\n结束时间：2026-12-20"));
		assertTrue(texts(row(fairList, "2027年春风行动招聘会")).contains("结束时间：2027-02-21"));

		fairList.getChildAt(0).performClick();
		ZPH_Detail_Activity fair = (ZPH_Detail_Activity) follow(fairs);
		ListView companies = fair.findViewById(R.id.template_datalist_listview);
		waitFor(() -> companies.getAdapter() != null);
		advance();
		assertEquals(10, companies.getCount());
		// An empty text piece between the company name and its stall number gives the double
		// newline.
		assertTrue(texts(companies.getChildAt(0)).contains("淮北矿业机电公司\n\n摊位号：A01"));

		// 滚到底：第二页的两家接在后面
		scrollToEnd(companies);
		waitFor(() -> companies.getCount() == 12);
		advance();
		// Selecting the last row brings it into view so row can find it.
		companies.setSelection(11);
		advance();
		assertTrue(texts(row(companies, "濉溪电子厂")).contains("摊位号：A12"));
		// 再滚到底：第三页是空的，列表不变，也不盖上“没有”的提示
		TextView progressText = fair.findViewById(R.id.prgress_text);
		scrollToEnd(companies);
		waitFor(() -> "搜了一遍什么也没有哦".equals(progressText.getText().toString()));
		assertEquals(12, companies.getCount());
		assertEquals(View.GONE, progressText.getVisibility());

		row(companies, "相山酒店").performClick();
		ZPH_Job_Detail_Activity company = (ZPH_Job_Detail_Activity) follow(fair);
		ListView jobs = company.findViewById(R.id.job_detail);
		waitFor(() -> jobs.getAdapter() != null);
		advance();
		assertEquals("招聘信息详情", ((TextView) company.findViewById(R.id.title)).getText().toString());
		assertEquals("相山酒店", ((TextView) company.findViewById(R.id.job_title)).getText().toString());
		assertEquals("摊位号：A08", ((TextView) company.findViewById(R.id.job_tanwei)).getText().toString());
		// The jobs list renders one line per job.
		assertEquals("服务员：招6人\n厨师：招2人，二级厨师以上\n", texts(jobs));
		assertEquals(View.GONE, company.findViewById(R.id.progress).getVisibility());

		// Each back button finishes its own screen, returning down the stack.
		company.findViewById(R.id.back).performClick();
		assertTrue(company.isFinishing());
		fair.findViewById(R.id.back).performClick();
		assertTrue(fair.isFinishing());

		// 招聘会列表滚到底：第二页的一场接在后面
		scrollToEnd(fairList);
		waitFor(() -> fairList.getAdapter().getCount() == 11);
		advance();
		fairList.setSelection(10);
		advance();
		assertTrue(texts(row(fairList, "2027年秋季综合招聘会")).contains("开始时间：2027-09-11"));
	}

	@Test
	@Config(qualifiers = "w320dp-h200dp")
	public void backFromAFairLeavesTheFairsDrawnAsFairsOnScrolling() throws Exception {
		Intent intent = new Intent();
		intent.putExtra("PageSkip", R.id.ZPH);
		DataList_Activity fairs = start(DataList_Activity.class, intent);
		ListView fairList = fairs.findViewById(R.id.template_datalist_listview);
		waitFor(() -> fairList.getAdapter() != null);
		advance();
		// A fair is opened and closed before scrolling; the rows drawn afterwards must still show
		// fair text such as a start time.
		fairList.getChildAt(0).performClick();
		follow(fairs).findViewById(R.id.back).performClick();
		// 小屏上第三场要滚下去才取行
		fairList.setSelection(2);
		advance();
		assertTrue(texts(row(fairList, "2027年春风行动招聘会")).contains("开始时间：2027-02-20"));
	}

	@Test
	public void aFairWithoutCompaniesSaysSo() throws Exception {
		Intent intent = new Intent();
		// The fair with id 3 is expected to have no companies.
		intent.putExtra("id", 3L);
		ZPH_Detail_Activity fair = start(ZPH_Detail_Activity.class, intent);
		TextView progressText = fair.findViewById(R.id.prgress_text);
		waitFor(() -> "搜了一遍什么也没有哦".equals(progressText.getText().toString()));
		// With nothing loaded, the message is shown, the spinner is hidden, and no adapter is ever
		// set.
		assertEquals(View.VISIBLE, progressText.getVisibility());
		assertEquals(View.GONE, fair.findViewById(R.id.customer_progress).getVisibility());
		assertNull(((ListView) fair.findViewById(R.id.template_datalist_listview)).getAdapter());
	}
}
