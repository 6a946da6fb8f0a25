/*
 * Drives HBPushService and HBPushServiceHelper under Robolectric. A boot broadcast starts the push
 * service, which schedules a repeating alarm. Firing that alarm starts the helper, which posts a
 * notification about the stored user's unread interview invitations; the notification opens
 * LoadingActivity. Each test first stores a user through UserManage_Dao. Robolectric only records
 * services that are started, so the tests take each started Intent and build the service from it
 * themselves.
 */
package com.library.framework.project.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.library.framework.JobTest;
import com.library.framework.project.activity.LoadingActivity;
import com.library.framework.project.dao.UserManage_Dao;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class HBPushServiceTest extends JobTest {


	private Application app;

	@Before
	public void app() {
		app = RuntimeEnvironment.getApplication();
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/** Runs, as the system does, the service the app started last. */
	private HBPushServiceHelper runHelper() throws Exception {
		// getNextStartedService removes the Intent from the queue, so each call sees the next
		// service started.
		Intent it = shadowOf(app).getNextStartedService();
		assertEquals(HBPushServiceHelper.class.getName(), it.getComponent().getClassName());
		// startCommand(0, 1) passes flags 0 and start id 1. The helper's work ends with stopSelf,
		// and that state is the condition handed to waitFor before the helper is returned.
		HBPushServiceHelper helper = Robolectric.buildService(HBPushServiceHelper.class, it).create().startCommand(0, 1).get();
		waitFor(() -> shadowOf(helper).isStoppedBySelf());
		return helper;
	}

	@Test
	public void bootStartsTheServiceWhoseAlarmNotifiesTheStoredUsersUnreadInvitations() throws Exception {
		new UserManage_Dao().doUpdateUserInformation("李娜", "lina9", "340621199203080260");
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// peek rather than get, so the Intent stays queued for the next line.
		waitFor(() -> shadowOf(app).peekNextStartedService() != null);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(HBPushService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(HBPushService.class, started).create().startCommand(0, 1);

		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		// 30 * 60 * 1000 ms is a repeat every 30 minutes.
		assertEquals(30 * 60 * 1000, alarm.getIntervalMs());
		alarms().fireAlarm(alarm);
		runHelper();
		waitFor(() -> notifications().size() == 1);
		Notification notice = notifications().get(0);
		// The ticker and content texts differ in wording and punctuation, so both are checked
		// exactly.
		assertEquals("您收到了1份面试邀请!", notice.tickerText.toString());
		assertEquals("你收到了1份面试邀请！点击查看详情..", shadowOf(notice).getContentText().toString());
		assertEquals(LoadingActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void noNoticeWithoutAStoredUserOrWithoutUnreadInvitations() throws Exception {
		// Two cases share the loop: an empty id number, and an id number with no unread
		// invitations. Each case starts the helper directly, without the alarm.
		for (String sfzh : new String[] { "", "340602197909210313" }) {
			new UserManage_Dao().doUpdateUserInformation("王强", "wq790921", sfzh);
			app.startService(new Intent(app, HBPushServiceHelper.class));
			runHelper();
			assertTrue(notifications().isEmpty());
		}
	}

	@Test
	public void withoutANetworkTheServiceStopsItselfAndSchedulesNothing() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With both WIFI and MOBILE info set to null, the shadow ConnectivityManager reports no
		// network at all.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		HBPushService service = Robolectric.buildService(HBPushService.class).create().startCommand(0, 1).get();
		assertTrue(shadowOf(service).isStoppedBySelf());
		// The service must stop before it schedules anything, so no alarm may be queued.
		assertNull(alarms().peekNextScheduledAlarm());
	}
}
