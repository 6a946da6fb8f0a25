/*
 * Exercises the personal centre. It covers login through the login screen the centre starts for a
 * result, the counts it loads for the logged-in user, logout, and the applications and invitations
 * lists opened in DataList_Activity. Marking an invitation read there must reach the server. Login
 * state lives in Resource.USER_SFZH and USER_NAME and in the row UserManage_Dao returns, so the
 * tests read both after acting. Helpers from Forms read and fill views; start, follow and waitFor
 * come from JobTest.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.idle;
import static com.library.framework.project.activity.Forms.row;
import static com.library.framework.project.activity.Forms.text;
import static com.library.framework.project.activity.Forms.toast;
import static com.library.framework.project.activity.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.bean.NoticeAndNews_Bean;
import com.library.framework.project.dao.UserManage_Dao;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class UserInformationActivityTest extends JobTest {

	/**
	 * Opens the centre with the USERINFO extra it expects. When Resource.USER_SFZH holds an
	 * 18-character ID, it waits for 3 invitations and 2 applications to be shown, so callers see
	 * loaded counts. With a shorter or empty ID it returns at once.
	 */
	private static UserInformationActivity centre() throws Exception {
		UserInformationActivity centre = start(UserInformationActivity.class,
				new Intent().putExtra("USERINFO", R.id.userinformation_layout));
		if (Resource.USER_SFZH.length() == 18) {
			waitFor(() -> "3条".equals(text(centre, R.id.yaoqing_count_view)) && "2条".equals(text(centre, R.id.shenqing_count_view)));
		}
		return centre;
	}

	/**
	 * Clicks an entry on the centre and takes the DataList_Activity it started. It waits for the
	 * list's adapter to be set, then idles so rows are laid out before the caller reads children.
	 */
	private static ListView open(UserInformationActivity centre, int entry) throws Exception {
		centre.findViewById(entry).performClick();
		DataList_Activity list = (DataList_Activity) follow(centre);
		ListView rows = list.findViewById(R.id.template_datalist_listview);
		waitFor(() -> rows.getAdapter() != null);
		idle();
		return rows;
	}

	/**
	 * Counts laid-out rows whose noRead marker is visible. Rows that have no child view yet are
	 * not counted.
	 */
	private static int unread(ListView rows) {
		int n = 0;
		for (int i = 0; i < rows.getChildCount(); i++) {
			n += rows.getChildAt(i).findViewById(R.id.noRead).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return n;
	}

	@Test
	public void loginFromTheCentreShowsNameAndCountsUntilLogout() throws Exception {
		UserInformationActivity centre = centre();
		assertEquals(View.VISIBLE, centre.findViewById(R.id.login_button).getVisibility());
		assertEquals(View.GONE, centre.findViewById(R.id.username_textview).getVisibility());

		// The login button starts the login screen for a result. The recorded intent is used to
		// build that screen so it runs with the same extras.
		centre.findViewById(R.id.login_button).performClick();
		ShadowActivity.IntentForResult asked = shadowOf(centre).getNextStartedActivityForResult();
		UserManageActivity login = Robolectric.buildActivity(UserManageActivity.class, asked.intent).setup().get();
		// The first ID is expected to be unknown to the server, so the account-missing toast comes
		// back before the real login.
		type(login, R.id.sfzh_login_text, "340621199304040049");
		type(login, R.id.pwd_login_text, "123456");
		login.findViewById(R.id.sure_button).performClick();
		waitFor(() -> "登录失败, 账号不存在".equals(toast()));
		type(login, R.id.sfzh_login_text, "340603198805120138");
		login.findViewById(R.id.sure_button).performClick();
		waitFor(login::isFinishing);
		// The result is not passed between the separately built activities here, so the login's
		// result code and intent are handed back to the centre by hand.
		shadowOf(centre).receiveResult(asked.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		waitFor(() -> "3条".equals(text(centre, R.id.yaoqing_count_view)) && "2条".equals(text(centre, R.id.shenqing_count_view)));
		assertEquals("张伟", text(centre, R.id.username_textview));
		assertEquals(View.GONE, centre.findViewById(R.id.login_button).getVisibility());
		// loginflag "1" in the stored row marks a logged-in user; logout below resets it to "0"
		// and empties USER_SFZH.
		assertEquals("1", new UserManage_Dao().toGetUserInformation().get("loginflag"));

		centre.findViewById(R.id.bangzhu_layout).performClick();
		assertEquals(HelpActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

		centre.findViewById(R.id.zhuxiao_layout).performClick();
		assertEquals(View.GONE, centre.findViewById(R.id.username_textview).getVisibility());
		assertEquals(View.VISIBLE, centre.findViewById(R.id.login_button).getVisibility());
		assertEquals("0条", text(centre, R.id.shenqing_count_view));
		assertEquals("0条", text(centre, R.id.yaoqing_count_view));
		assertEquals("", Resource.USER_SFZH);
		assertEquals("0", new UserManage_Dao().toGetUserInformation().get("loginflag"));

		// The home entry starts the home screen and closes the centre.
		centre.findViewById(R.id.index_layout).performClick();
		assertEquals(SystemMainActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
		assertTrue(centre.isFinishing());
	}

	@Test
	public void myApplicationsAndAnInvitationMarkedReadOnTheServer() throws Exception {
		// Setting the static login fields before centre() makes it wait for the counts as for a
		// logged-in user.
		Resource.USER_SFZH = "340603198805120138";
		Resource.USER_NAME = "张伟";
		ListView applied = open(centre(), R.id.shenqing_layout);
		// The first application row, as Forms.row renders its texts, must match the stub's first
		// application.
		assertEquals("销售代表|相山百货商场|申请日期：|2026-12-10|", row(applied, 0));
		// The second application shows its frozen-state label.
		assertEquals(View.VISIBLE, applied.getChildAt(1).findViewById(R.id.dongjie_state_textview).getVisibility());

		ListView invited = open(centre(), R.id.yaoqing_layout);
		assertEquals(3, invited.getAdapter().getCount());
		int before = unread(invited);
		View first = null;
		// Finds the first laid-out invitation whose noRead marker is visible. The loop stops only
		// when one is found, so at least one unread invitation must be among the shown rows.
		for (int i = 0; first == null; i++) {
			first = invited.getChildAt(i).findViewById(R.id.noRead).getVisibility() == View.VISIBLE ? invited.getChildAt(i) : null;
		}
		// Clicking the marker itself marks that invitation read and shows its hasRead marker.
		first.findViewById(R.id.noRead).performClick();
		assertEquals(View.VISIBLE, first.findViewById(R.id.hasRead).getVisibility());

		// A separate DataLoad_Service asks the server for the user's invitations with the "notice"
		// parameter. Waiting until one fewer is returned confirms the mark reached the server.
		DataLoad_Service service = new DataLoad_Service();
		service.setParamArray(new String[] { Resource.USER_SFZH, "notice" });
		waitFor(() -> service.toGetMianShiYaoQing().size() == before - 1);
		// Reopening the list from a fresh centre must show the same drop in unread markers.
		assertEquals(before - 1, unread(open(centre(), R.id.yaoqing_layout)));
	}

	/** The invitations entry (mark 8) opens the invitation list once, even with a notice set on it. */
	@Test
	public void theInvitationsEntryOpensOneList() throws Exception {
		UserInformationActivity centre = centre();
		// The listener is built with mark 8 and a bare DataList_Activity. What is checked is only
		// the intent it starts from the centre.
		CustomerClickListener invitations = new CustomerClickListener(centre, new DataList_Activity(), 8);
		NoticeAndNews_Bean notice = new NoticeAndNews_Bean();
		notice.setId(1L);
		invitations.setNotice_bean(notice);
		// Even with a notice bean set, the click must record exactly one started activity. That
		// intent carries PageSkip equal to the entry's id, and nothing follows it.
		invitations.onClick(centre.findViewById(R.id.yaoqing_layout));
		assertEquals(R.id.yaoqing_layout, shadowOf(centre).getNextStartedActivity().getIntExtra("PageSkip", 0));
		assertNull(shadowOf(centre).getNextStartedActivity());
	}
}
