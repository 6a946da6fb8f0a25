/*
 * Tests the update screen's download. A full download swaps the downloading dialog for the
 * finished one and writes update.apk to external storage byte for byte. Installing then starts an
 * ACTION_VIEW intent for a package archive and finishes; choosing later just finishes. Back or
 * cancel mid-download, and an unreachable server, must each finish the screen without the finished
 * dialog. The slow case uses a handler from otherServer on port 8889, stopped in finally so the
 * port is free for the next round.
 */
package com.library.framework.project.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpdateAPKActivityTest extends JobTest {

	/**
	 * The downloaded file's path; the tests compare its bytes and measure its length.
	 */
	private static File apk() {
		return new File(Environment.getExternalStorageDirectory(), "update.apk");
	}

	private static boolean shows(UpdateAPKActivity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void downloadsWithProgressThenInstallsOrWaits() throws Exception {
		UpdateAPKActivity update = start(UpdateAPKActivity.class, new Intent());
		waitFor(() -> shows(update, R.id.downloadFinishedDialog));
		assertFalse(shows(update, R.id.downloadingDialog));
		// The progress text reads downloaded over total in kilobytes, both 4 once the whole stub
		// file has arrived.
		assertEquals("4k/4k", ((TextView) update.findViewById(R.id.progress_desr)).getText().toString());
		// Comparing against the stub's served file proves the whole body was written, not only its
		// length.
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/update.apk").toPath()), Files.readAllBytes(apk().toPath()));

		update.findViewById(R.id.update_immediate).performClick();
		Intent install = shadowOf(update).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk()), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(update.isFinishing());

		// A second screen downloads again so the update-later button can be tested on a fresh
		// finished dialog.
		UpdateAPKActivity later = start(UpdateAPKActivity.class, new Intent());
		waitFor(() -> shows(later, R.id.downloadFinishedDialog));
		later.findViewById(R.id.update_later).performClick();
		waitFor(() -> later.isFinishing());
		// No started activity shows that later closes without launching the installer.
		assertEquals(null, shadowOf(later).getNextStartedActivity());
	}

	@Test
	public void backOrCancelDuringTheDownloadStopsItAndCloses() throws Exception {
		// 慢速服务器：先发1k，等放行后再发其余的
		int size = 32 * 1024;
		// Runs the same scenario twice: once stopping with the back key, once with the cancel
		// button.
		for (boolean back : new boolean[] { true, false }) {
			CountDownLatch go = new CountDownLatch(1), sent = new CountDownLatch(1);
			// The handler declares the full 32 KB length, sends and flushes 1 KB, then blocks on
			// go until the test has asked to stop. The stop therefore always lands mid-transfer.
			// sent counts down once the handler has written the rest.
			HttpServer slow = otherServer(8889, ex -> {
				ex.sendResponseHeaders(200, size);
				try (OutputStream out = ex.getResponseBody()) {
					out.write(new byte[1024]);
					out.flush();
					// The 10-second cap keeps the server thread from hanging if the test fails
					// before releasing go.
					go.await(10, TimeUnit.SECONDS);
					out.write(new byte[size - 1024]);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				sent.countDown();
			});
			try {
				UpdateAPKActivity update = start(UpdateAPKActivity.class, new Intent());
				// Non-empty progress text means the first chunk has arrived and the download is
				// under way.
				waitFor(() -> ((TextView) update.findViewById(R.id.progress_desr)).getText().length() > 0);
				if (back) {
					update.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				} else {
					update.findViewById(R.id.download_cancel).performClick();
				}
				// go is released only after the stop, so the remaining 31 KB is sent to a screen
				// that has already been told to stop.
				go.countDown();
				waitFor(() -> update.isFinishing());
				// The server must have sent everything, and the pause gives the download thread
				// time to react. The file must then still be shorter than 32 KB, so the stop took
				// effect before the rest was saved.
				assertTrue(sent.await(10, TimeUnit.SECONDS));
				Thread.sleep(500);
				assertTrue(apk().length() < size);
				assertFalse(shows(update, R.id.downloadFinishedDialog));
				// Only cancel leaves a toast; the back round runs first and must leave none, hence
				// null.
				assertEquals(back ? null : "您终止了下载！", ShadowToast.getTextOfLatestToast());
			} finally {
				slow.stop(0);
			}
		}
	}

	@Test
	public void noServerStopsTheDownloadWithAMessage() throws Exception {
		// Switches the server.host property to OTHER_HOST so that, per the test's name, the
		// download has no server to reach.
		System.setProperty("server.host", OTHER_HOST);
		UpdateAPKActivity update = start(UpdateAPKActivity.class, new Intent());
		waitFor(() -> update.isFinishing());
		assertEquals("连接服务器异常！下载已停止！", ShadowToast.getTextOfLatestToast());
		assertFalse(shows(update, R.id.downloadFinishedDialog));
	}
}
