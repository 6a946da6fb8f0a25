/*
 * Base class for app tests. A per-class hook starts StandInServer on the chosen host, a per-test
 * hook rebuilds the app's files and static Resource state, and helpers drive the main looper while
 * the app's own threads work. otherServer switches the host property for one test, and the
 * after-hook switches it back.
 */
package com.library.framework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.library.framework.project.dao.DBHelper;
import com.library.framework.project.util.Resource;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Hosts the app as a device would: its data folder, the stand-in server on this machine, a fresh
 * copy of assets/system.db and the dictionaries LoadingActivity loads, and no user logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

	/** A loopback address where the stand-in server does not listen. */
	protected static final String OTHER_HOST = "127.0.0.254";

	/**
	 * The host chosen at class start, restored after every test.
	 */
	private static String standIn;

	@BeforeClass
	public static void startServer() throws Exception {
		// Another loopback address (mvn -Dserver.host=127.0.0.N) keeps runs on one machine apart.
		standIn = System.getProperty("server.host", "127.0.0.1");
		System.setProperty("server.host", standIn);
		StandInServer.start();
	}

	/** Sends the app's requests to a server of the test's own on OTHER_HOST until the test ends. */
	protected static HttpServer otherServer(int port, HttpHandler handler) throws IOException {
		// A backlog of 0 takes the system default; the context "/" catches every path.
		HttpServer server = HttpServer.create(new InetSocketAddress(OTHER_HOST, port), 0);
		server.createContext("/", handler);
		server.start();
		// Requests built after this point go to the new server; the after-hook restores the host,
		// while stopping the server is left to the caller.
		System.setProperty("server.host", OTHER_HOST);
		return server;
	}

	@After
	public void backToTheStandIn() {
		System.setProperty("server.host", standIn);
	}

	@Before
	public void freshApp() {
		new File(Resource.DATABASE_PATH).mkdirs();
		Resource.newInstance().close();
		// Wipes data recursively and recreates the app's data folder, all before the database is
		// written and the dictionaries are loaded.
		delete(new File("data"));
		new File("data/data/com.library.framework").mkdirs();
		DBHelper.writeDBToSystem(RuntimeEnvironment.getApplication(), 1);
		Resource.setUSERMANAGE_DICTIONARY();
		Resource.setDICTIONARY_MAP();
		Resource.setSEX_MAP();
		Resource.USER_SFZH = "";
		Resource.USER_NAME = "";
		Resource.USER_PWD = "";
		Resource.USER_PWD_ISCHANGE = false;
		// Keeps SystemMainActivity from starting its version-check thread during tests.
		Resource.IS_NEED_UPDATE = false;
	}

	/**
	 * Children go before their parent, since File.delete fails on a non-empty folder; listFiles
	 * returns null for a file or missing path, and failed deletes are ignored.
	 */
	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}

	/** Runs the main looper until the condition holds, as the app's worker threads post back to it. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Drains the looper before each check so callbacks posted by worker threads count; the
			// deadline is tested after the check, so one last check happens past 15 seconds.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(50);
		}
	}

	/** Runs the main looper until the app's worker threads have all ended and what they posted is done. */
	protected static void settle() throws Exception {
		// Only non-daemon threads with the default Thread- names count, as a plain new Thread
		// gets; the final idle runs what the last thread posted.
		waitFor(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getName().startsWith("Thread-") && !t.isDaemon()));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts an activity with the given intent and brings it to the resumed state. */
	protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setClass replaces any component already on the intent.
		intent.setClass(RuntimeEnvironment.getApplication(), cls);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The activity the given one started last, started in turn, or null. */
	protected static Activity follow(Activity from) {
		// Taking the next started intent removes it, so a second call on the same activity gives
		// the one after, or null.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			return null;
		}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			return Robolectric.buildActivity(cls, next).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
