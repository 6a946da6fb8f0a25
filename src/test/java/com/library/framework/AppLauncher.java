/*
 * Boots the app under Robolectric the way a launcher would and reports the screen it reaches. Two
 * timed loops each start pending services, fire a due alarm and drain the main looper: the first
 * waits up to 30 seconds for the splash to start an activity, the second lets 5 seconds pass for
 * background work. The activity named by that intent is then built, and its visible texts, any
 * open dialog and a rendered picture are output.
 */
package com.library.framework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.framework.project.activity.LoadingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.StandInServer;

/**
 * Starts the app the way a device would, with Robolectric as its host and the stand-in server on
 * this machine: LoadingActivity, the services it starts, the splash, then the home screen, whose
 * visible texts are printed and whose picture is saved as target/home.png. Not a test (the default
 * test run skips it); README's "Run" section names its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

	@Test
	public void run() throws Exception {
		// 设备上的应用数据目录与SD卡（保留在data/下，下次启动仍在）
		new File("data/data/com.library.framework").mkdirs();
		new File("data/sdcard").mkdirs();
		// External storage points at data/sdcard and reports mounted, so code checking the storage
		// state treats the card as present.
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("data/sdcard").toAbsolutePath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Keeps a host given with -Dserver.host, else sets loopback, so every later read of the
		// property sees one value.
		System.setProperty("server.host", System.getProperty("server.host", "127.0.0.1"));
		StandInServer.start();

		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		launch.setClass(app, LoadingActivity.class);
		Activity loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
		System.out.println("[launcher] LoadingActivity started");

		// 闪屏期间运行应用启动的服务和到时的定时任务，直到闪屏打开首页
		Intent next = null;
		long end = System.currentTimeMillis() + 30000;
		// Ends as soon as the splash has started an activity or after 30 seconds, which the check
		// below turns into a failure.
		while (next == null && System.currentTimeMillis() < end) {
			runServices(app);
			idle();
			next = shadowOf(loading).getNextStartedActivity();
		}
		if (next == null) {
			throw new AssertionError("the splash opened no screen");
		}
		// The class comes from the intent, so whichever activity the splash chose is the one
		// built.
		Class<?> cls = Class.forName(next.getComponent().getClassName());
		@SuppressWarnings("unchecked")
		Activity home = Robolectric.buildActivity((Class<Activity>) cls, next).setup().get();
		System.out.println("[launcher] splash opened " + cls.getSimpleName());

		// 给图片下载和版本检查一些时间
		end = System.currentTimeMillis() + 5000;
		// A fixed wait, not a condition: it ends after 5 seconds whatever has happened.
		while (System.currentTimeMillis() < end) {
			runServices(app);
			idle();
		}

		System.out.println("[launcher] " + cls.getSimpleName() + " shows:");
		print(home.getWindow().getDecorView(), "  ");
		// The latest dialog, such as the update prompt, is printed only while it is still showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("[launcher] and a dialog over it:");
			print(dialog.getWindow().getDecorView(), "  ");
		}
		View root = home.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, set by the w360dp-h640dp qualifiers;
		// native graphics mode makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("[launcher] picture saved: target/home.png");
	}

	/** Runs, as the system would, each service the app started and each alarm that is due. */
	private static void runServices(Application app) {
		Intent it;
		// Drains the whole queue, so services started while another one is created also run in
		// this call.
		while ((it = shadowOf(app).getNextStartedService()) != null) {
			try {
				@SuppressWarnings("unchecked")
				Class<Service> cls = (Class<Service>) Class.forName(it.getComponent().getClassName());
				// Each service is created and given one start command with flags 0 and start id 1;
				// it is never destroyed.
				Robolectric.buildService(cls, it).create().startCommand(0, 1);
				System.out.println("[launcher] ran service " + cls.getSimpleName());
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
		}
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm due = alarms.peekNextScheduledAlarm();
		// At most the earliest alarm fires per call, and only once due by elapsed realtime; later
		// alarms wait for later calls.
		if (due != null && due.getTriggerAtMs() <= android.os.SystemClock.elapsedRealtime()) {
			alarms.fireAlarm(due);
		}
	}

	private static void idle() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		// Drains what was posted, then sleeps so the app's real threads can progress; each loop
		// turn lasts at least 100 ms.
		Thread.sleep(100);
	}

	private static void print(View v, String indent) {
		if (!v.isShown()) {
			return;
		}
		// Non-empty texts print depth-first with one fixed indent, so the output is flat; a hidden
		// view's subtree is skipped.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(indent + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i), indent);
			}
		}
	}
}
