/*
 * Drives the login and registration screen. Each validation rule must report its own message, in
 * order. Registering and then logging in with a position ID must apply for the position, finish,
 * and store the user through UserManage_Dao. A login reply that is not JSON must end in a failure
 * message with the progress dialog closed. Recreating the screen while the education picker is
 * open must leave the picker working. otherServer replaces the stub with a handler on port 8889
 * for the broken reply.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.pick;
import static com.library.framework.project.activity.Forms.text;
import static com.library.framework.project.activity.Forms.toast;
import static com.library.framework.project.activity.Forms.type;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.dao.UserManage_Dao;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserManageActivityTest extends JobTest {

	/** Taps 确定 and returns the message the screen answers with. */
	private static String submit(UserManageActivity page) throws Exception {
		// Toasts are reset first so an older message cannot end the wait. The wait also skips the
		// interim message shown while the request runs, so the returned text is the final answer.
		ShadowToast.reset();
		page.findViewById(R.id.sure_button).performClick();
		waitFor(() -> toast() != null && !toast().startsWith("系统正在抓紧处理"));
		return toast();
	}

	/**
	 * Switches to the registration form and fills every field with values that pass all checks,
	 * picking the fourth education entry. Only the ID number differs between callers.
	 */
	private static void fillRegistration(UserManageActivity page, String sfzh) {
		page.findViewById(R.id.register_right).performClick();
		type(page, R.id.name_text, "周八");
		type(page, R.id.sfzh_text, sfzh);
		type(page, R.id.pwd_text, "zb2026");
		pick(page, R.id.xueli_layout, 3);
		type(page, R.id.email_text, "zhouba@example.com");
		type(page, R.id.phone_text, "13800000000");
		type(page, R.id.grsm_text, "会开叉车");
	}

	@Test
	public void eachFieldCheckGivesItsMessage() throws Exception {
		UserManageActivity page = start(UserManageActivity.class, new Intent());
		// The checks run in a fixed order. Each step fixes the field just reported, and the next
		// submit names the next failing one; an empty login ID comes first.
		assertEquals("亲,您的身份证输入有误！", submit(page));
		type(page, R.id.sfzh_login_text, "340603198805120138");
		type(page, R.id.pwd_login_text, "1234");
		assertEquals("亲,您的密码输入不对！", submit(page));

		page.findViewById(R.id.register_right).performClick();
		assertEquals("注册", text(page, R.id.sure_button));
		type(page, R.id.grsm_text, "会开叉车");
		assertEquals("请填写您的姓名", submit(page));
		type(page, R.id.name_text, "周八");
		// Seventeen digits are too short. Of the two 18-digit values, the one ending in 9 is
		// rejected and the one ending in 8 accepted, so the check covers more than length.
		type(page, R.id.sfzh_text, "34060319900101001");
		assertEquals("您的身份证号填少了", submit(page));
		type(page, R.id.sfzh_text, "340603199001010019");
		assertEquals("您的身份证号不正确", submit(page));
		type(page, R.id.sfzh_text, "340603199001010018");
		type(page, R.id.pwd_text, "1234");
		assertEquals("您的密码不能少于5位", submit(page));
		type(page, R.id.pwd_text, "12345");
		assertEquals("请选择好您的学历", submit(page));
		pick(page, R.id.xueli_layout, 3);
		type(page, R.id.email_text, "zhouba@");
		assertEquals("您的邮箱格式不正确", submit(page));
		type(page, R.id.email_text, "zhouba@example.com");
		// A ten-digit number and a hyphenated number both fail the phone check.
		type(page, R.id.phone_text, "1380000000");
		assertEquals("您的手机号输入不正确", submit(page));
		type(page, R.id.phone_text, "138-0000-0000");
		assertEquals("您的手机号输入不正确", submit(page));
		type(page, R.id.phone_text, "13800000000");
		// The introduction was filled at the start; clearing it now shows it is checked after
		// every other field.
		type(page, R.id.grsm_text, "");
		assertEquals("请您填写您的个人简介", submit(page));

		// 离开身份证号一栏时提示，并把它标红
		TextView sfzh = page.findViewById(R.id.sfzh_text);
		type(page, R.id.sfzh_text, "3406");
		// Calls the focus listener directly with hasFocus false to mimic leaving the field. A
		// 4-character ID must give the short-ID toast and turn the text the hongse colour.
		sfzh.getOnFocusChangeListener().onFocusChange(sfzh, false);
		assertEquals("您的身份证号输少了呦", toast());
		assertEquals(page.getResources().getColor(R.color.hongse), sfzh.getCurrentTextColor());
	}

	@Test
	public void registerThenLoginCarryingAPositionAppliesAndRemembersTheUser() throws Exception {
		// positionID 9 makes a successful login also apply for that position.
		UserManageActivity page = start(UserManageActivity.class, new Intent().putExtra("positionID", 9L));
		fillRegistration(page, "340603199102020020");
		assertEquals("注册成功", submit(page));
		// After registering, the screen flips back to the login form with the new ID filled in.
		assertEquals(View.GONE, page.findViewById(R.id.register_form).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.login_form).getVisibility());
		assertEquals("340603199102020020", text(page, R.id.sfzh_login_text));

		// A second screen registering the same ID must be refused as an existing account.
		UserManageActivity again = start(UserManageActivity.class, new Intent());
		fillRegistration(again, "340603199102020020");
		assertEquals("注册失败, 账号已经存在", submit(again));

		// Back on the first screen: a wrong password fails, then the registered one logs in,
		// applies for the position and finishes.
		type(page, R.id.pwd_login_text, "wrong");
		assertEquals("登录失败", submit(page));
		type(page, R.id.pwd_login_text, "zb2026");
		assertEquals("申请职位成功,请到【个人中心】中查看", submit(page));
		assertTrue(page.isFinishing());
		// The stored user row must hold the registration's name, password and ID, with loginflag
		// "1".
		HashMap<String, String> stored = new UserManage_Dao().toGetUserInformation();
		assertEquals("周八", stored.get("name"));
		assertEquals("zb2026", stored.get("pwd"));
		assertEquals("340603199102020020", stored.get("sfzh"));
		assertEquals("1", stored.get("loginflag"));
	}

	@Test
	public void aLoginAnswerThatIsNotJsonSaysTheLoginFailed() throws Exception {
		// The handler answers 200 with an HTML body, so the reply arrives but cannot be read as
		// JSON.
		HttpServer broken = otherServer(8889, ex -> {
			byte[] page = "<html>系统维护中</html>".getBytes(UTF_8);
			ex.sendResponseHeaders(200, page.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(page);
			}
		});
		try {
			UserManageActivity page = start(UserManageActivity.class, new Intent());
			type(page, R.id.sfzh_login_text, "340603198805120138");
			type(page, R.id.pwd_login_text, "zw880512");
			assertEquals("操作失败", submit(page));
			// The progress dialog opened for the request must be closed even though the reply
			// failed.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		} finally {
			broken.stop(0);
		}
	}

	@Test
	public void turningTheScreenWhileTheEducationPickerIsOpenKeepsTheFormWorking() throws Exception {
		// The controller is kept so that the same screen can be recreated.
		ActivityController<UserManageActivity> screen = Robolectric.buildActivity(UserManageActivity.class, new Intent()).setup();
		screen.get().findViewById(R.id.register_right).performClick();
		// The picker is opened on the registration form, and recreate then runs while its dialog
		// is still up.
		screen.get().findViewById(R.id.xueli_layout).performClick();
		Forms.idle();
		screen.recreate();
		Forms.idle();
		// Picking on the new instance must still fill xueli_view; index 3 is the fourth entry, the
		// same one registrations use.
		pick(screen.get(), R.id.xueli_layout, 3);
		assertEquals("大学本科", text(screen.get(), R.id.xueli_view));
	}
}
