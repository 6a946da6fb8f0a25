/*
 * Tests LoadingActivity, the splash screen. The first test deletes the database file and empties
 * the dictionaries, and then expects the splash to write the database again, refill the maps,
 * start ImageLoad_Service and then HBPushService, and open SystemMainActivity with the user centre
 * logged out. The other tests store a user through UserManage_Dao beforehand, to check automatic
 * login, a refused password that reads as logged out with a toast, and a login flag of 0 that
 * turns automatic login off. splash and userCentre carry each run through to the user centre,
 * where the login button shows the outcome.
 */
package com.library.framework.project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.dao.UserManage_Dao;
import com.library.framework.project.service.HBPushService;
import com.library.framework.project.service.ImageLoad_Service;
import com.library.framework.project.util.Resource;

import java.io.File;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoadingActivityTest extends JobTest {

	/** Runs the splash until it opens the next screen, and returns that screen. */
	private static Activity splash(LoadingActivity loading) throws Exception {
		// The next screen must be queued and the splash must be finishing, so follow then takes
		// the home screen.
		waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null && loading.isFinishing());
		return follow(loading);
	}

	/** The user centre, opened from the home screen's bottom bar. */
	private static UserInformationActivity userCentre(Activity home) {
		home.findViewById(R.id.userinformation_layout).performClick();
		return (UserInformationActivity) follow(home);
	}

	@Test
	public void firstRunCopiesTheDatabaseLoadsDictionariesStartsServicesAndOpensHome() throws Exception {
		// The Resource instance is closed before its file is deleted; assertTrue fails if the file
		// was not there to delete.
		Resource.newInstance().close();
		assertTrue(new File(Resource.databaseFilename).delete());
		// Empty maps here prove that the values asserted below are loaded during the splash, not
		// left over from earlier runs.
		Resource.DICTIONARY_MAP = new HashMap<String, String>();
		Resource.USERMANAGE_DICTIONARY.clear();

		LoadingActivity loading = start(LoadingActivity.class, new Intent());
		// A length above zero shows that the file was written again.
		assertTrue(new File(Resource.databaseFilename).length() > 0);
		assertEquals("21", Resource.DICTIONARY_MAP.get("大学本科"));
		assertEquals("登录成功", Resource.USERMANAGE_DICTIONARY.get("LOGIN_SUCCESS"));
		assertEquals("9", Resource.SEX_MAP.get("不限"));
		Application app = RuntimeEnvironment.getApplication();
		// getNextStartedService takes the recorded services in order, so these two lines also
		// check that ImageLoad_Service starts first.
		assertEquals(ImageLoad_Service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(HBPushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		Activity home = splash(loading);
		assertTrue(home instanceof SystemMainActivity);
		UserInformationActivity user = userCentre(home);
		assertEquals(View.VISIBLE, user.findViewById(R.id.login_button).getVisibility());
	}

	@Test
	public void rememberedUserIsLoggedInAgainAndNamedInTheUserCentre() throws Exception {
		UserManage_Dao dao = new UserManage_Dao();
		dao.doUpdateUserInformation("李娜", "lina9", "340621199203080260");
		// The stored user with flag 1 is what the splash logs in again without any input.
		dao.doUpdateUserLoginInfo(1);

		UserInformationActivity user = userCentre(splash(start(LoadingActivity.class, new Intent())));
		assertEquals("340621199203080260", Resource.USER_SFZH);
		assertEquals("李娜", ((TextView) user.findViewById(R.id.username_textview)).getText().toString());
		assertEquals(View.GONE, user.findViewById(R.id.login_button).getVisibility());
	}

	@Test
	public void refusedOrForgottenUserIsTreatedAsLoggedOut() throws Exception {
		UserManage_Dao dao = new UserManage_Dao();
		// The stored password differs from the one in the test above, so the login is refused.
		dao.doUpdateUserInformation("李娜", "changed2026", "340621199203080260");
		dao.doUpdateUserLoginInfo(1);

		UserInformationActivity user = userCentre(splash(start(LoadingActivity.class, new Intent())));
		assertEquals("", Resource.USER_SFZH);
		assertEquals(View.VISIBLE, user.findViewById(R.id.login_button).getVisibility());
		// The splash toasts the refusal, and USER_SFZH stays empty.
		assertEquals("账号发生改变", ShadowToast.getTextOfLatestToast());

		// 注销后（loginflag为0）不再自动登录
		Resource.USER_PWD_ISCHANGE = false;
		dao.doUpdateUserInformation("李娜", "lina9", "340621199203080260");
		dao.doUpdateUserLoginInfo(0);
		userCentre(splash(start(LoadingActivity.class, new Intent())));
		assertEquals("", Resource.USER_SFZH);
		assertEquals(false, Resource.USER_PWD_ISCHANGE);
	}
}
