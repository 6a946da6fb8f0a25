/*
 * Tests applying for a position while logged in, and the wait dialog that applying shows. Both
 * tests set Resource.USER_SFZH and USER_PWD before any screen starts, so the screens see a
 * logged-in user. The first test expects the server's success toast after one tap, a local toast
 * and no new screen after a second tap on the same screen, and the server's already-applied answer
 * after the detail is opened again. The second test destroys the screen while the request is
 * pending: the wait dialog must close, and the reply that comes later still toasts.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.idle;
import static com.library.framework.project.activity.Forms.toast;
import static com.library.framework.project.activity.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.util.Resource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GRQZ_Detail_ActivityTest extends JobTest {

	@Test
	public void loggedInApplyToastsTheServersAnswerAndOnlyOnce() throws Exception {
		// These are set before start, so the screens read them as they open.
		Resource.USER_SFZH = "340602197909210313";
		Resource.USER_PWD = "wq790921";
		GRQZ_Activity form = start(GRQZ_Activity.class, new Intent());
		type(form, R.id.gangwei_text, "调度");
		form.findViewById(R.id.grqz_search_button).performClick();
		DataList_Activity list = (DataList_Activity) follow(form);
		ListView rows = list.findViewById(R.id.template_datalist_listview);
		waitFor(() -> rows.getAdapter() != null);
		idle();

		rows.getChildAt(0).performClick();
		GRQZ_Detail_Activity detail = (GRQZ_Detail_Activity) follow(list);
		detail.findViewById(R.id.shenqingzhiwei).performClick();
		// The toast appears only when the server's reply arrives, so the test waits for it.
		waitFor(() -> toast() != null);
		assertEquals("申请职位成功,请到【个人中心】中查看", toast());
		// Resetting clears the latest toast, so the next assertion cannot match the old one.
		ShadowToast.reset();
		detail.findViewById(R.id.shenqingzhiwei).performClick();
		// There is no wait here: the second tap's toast is already shown when performClick
		// returns.
		assertEquals("您已经提交了申请,再看看其他职位吧...", toast());
		// A null follow means the second tap started no screen.
		assertNull(follow(detail));

		// 再次打开同一职位申请：服务器答已申请过
		ShadowToast.reset();
		// The list from earlier is still laid out, so its first child opens a new detail screen.
		rows.getChildAt(0).performClick();
		detail = (GRQZ_Detail_Activity) follow(list);
		detail.findViewById(R.id.shenqingzhiwei).performClick();
		waitFor(() -> toast() != null);
		assertEquals("您已申请过该职位,请到在【个人中心】中查看", toast());
	}

	@Test
	public void leavingWhileTheApplicationIsSentClosesTheWaitDialog() throws Exception {
		Resource.USER_SFZH = "340602197909210313";
		Resource.USER_PWD = "wq790921";
		// Only the id is set, and the bean's other fields keep their defaults.
		GRQZ_Bean position = new GRQZ_Bean();
		position.setId(7);
		ActivityController<GRQZ_Detail_Activity> screen = Robolectric.buildActivity(GRQZ_Detail_Activity.class,
				new Intent().putExtra("grqzbean", position)).setup();
		screen.get().findViewById(R.id.shenqingzhiwei).performClick();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// ActivityController drives the lifecycle in order, and the dialog must already be closed
		// once destroy has run.
		screen.pause().stop().destroy();
		assertFalse(wait.isShowing());
		// 页面关闭后才到的回复照常提示
		waitFor(() -> toast() != null);
	}
}
