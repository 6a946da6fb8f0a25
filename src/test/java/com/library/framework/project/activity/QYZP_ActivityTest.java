/*
 * Tests the employer's talent search from QYZP_Activity to the list, the detail and login. Picking
 * 不限 for work years leaves the search unfiltered, so it pages from 10 rows to 11. The filters then
 * narrow it to one person, whose row and detail are checked. Inviting to an interview while logged
 * out opens UserManageActivity with the person as the parcelable qyzpbean. The second test writes
 * a fresh QYZP_Bean to a Parcel and reads back its first long.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.idle;
import static com.library.framework.project.activity.Forms.pick;
import static com.library.framework.project.activity.Forms.row;
import static com.library.framework.project.activity.Forms.scrollToEnd;
import static com.library.framework.project.activity.Forms.text;
import static com.library.framework.project.activity.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.bean.QYZP_Bean;

import org.junit.Test;

public class QYZP_ActivityTest extends JobTest {

	@Test
	public void talentSearchPagesThenFiltersAndInvitesThroughLogin() throws Exception {
		QYZP_Activity form = start(QYZP_Activity.class, new Intent());
		pick(form, R.id.gznx_layout, 6);
		assertEquals("不限", text(form, R.id.gznx_view));
		form.findViewById(R.id.qyzp_search_button).performClick();
		DataList_Activity list = (DataList_Activity) follow(form);
		ListView lv = list.findViewById(R.id.template_datalist_listview);
		waitFor(() -> lv.getAdapter() != null);
		// Ten rows plus the footer.
		assertEquals(10 + 1, lv.getAdapter().getCount());
		scrollToEnd(lv);
		// Stopping at the end loads page two, which holds one more row.
		waitFor(() -> lv.getAdapter().getCount() == 11 + 1);

		list.findViewById(R.id.back).performClick();
		form = (QYZP_Activity) follow(list);
		// The line indexes depend on each dialog's order; the expected row below matches these
		// choices.
		pick(form, R.id.gznx_layout, 2);
		pick(form, R.id.zpxb_layout, 0);
		pick(form, R.id.whcd_layout, 4);
		type(form, R.id.qzyy_text, "电");
		form.findViewById(R.id.qyzp_search_button).performClick();
		DataList_Activity found = (DataList_Activity) follow(form);
		ListView rows = found.findViewById(R.id.template_datalist_listview);
		waitFor(() -> rows.getAdapter() != null);
		idle();
		// One match plus the footer.
		assertEquals(1 + 1, rows.getAdapter().getCount());
		// The row string includes label TextViews such as the intention and pay labels, so it
		// depends on layout order.
		assertEquals("钱磊|男|大学专科|意向：|电工|期望月薪：|4000-4999元|", row(rows, 0));

		rows.getChildAt(0).performClick();
		QYZP_Detail_Activity person = (QYZP_Detail_Activity) follow(found);
		assertEquals("钱磊", text(person, R.id.name_textview));
		assertEquals("1987-06-03", text(person, R.id.birthday_textview));
		assertEquals("已婚", text(person, R.id.hunyin_textview));
		assertEquals("8年", text(person, R.id.gznx_textview));
		person.findViewById(R.id.yaoqingmianshi).performClick();
		Intent login = shadowOf(person).getNextStartedActivity();
		assertEquals(UserManageActivity.class.getName(), login.getComponent().getClassName());
		// The person goes into the Intent as a Parcelable, and its name is read back from it.
		assertEquals("钱磊", ((QYZP_Bean) login.getParcelableExtra("qyzpbean")).getAac003());
	}

	/** A talent row without an id still goes into the Intent that opens its detail. */
	@Test
	public void aTalentWithoutIdGoesIntoAParcel() {
		Parcel parcel = Parcel.obtain();
		new QYZP_Bean().writeToParcel(parcel, 0);
		// The position is rewound so reading starts at the first value written.
		parcel.setDataPosition(0);
		// The first long written for a fresh bean reads back as 0.
		assertEquals(0, parcel.readLong());
		parcel.recycle();
	}
}
