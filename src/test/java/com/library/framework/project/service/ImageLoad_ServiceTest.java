/*
 * Checks ImageLoad_Service's image sync across three runs against the server's image list. The
 * first run downloads every image into a folder on external storage and records each one through
 * ImageManage_Dao. A later run fetches again only an image whose server updatetime is newer than
 * the stored one. When a stored path differs from the server's, the new file is fetched and the
 * old local file is deleted. run(n) treats the service as done after n broadcasts with the
 * SystemMainActivity action, one per image the test expects to be downloaded.
 */
package com.library.framework.project.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.library.framework.JobTest;
import com.library.framework.project.bean.FileManage_Bean;
import com.library.framework.project.dao.ImageManage_Dao;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

public class ImageLoad_ServiceTest extends JobTest {

	private static final String OLD = "2026-01-01 08:00:00";

	/** Creates the service as the system does and waits for the given number of its broadcasts. */
	private static void run(int broadcasts) throws Exception {
		AtomicInteger told = new AtomicInteger();
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				told.incrementAndGet();
			}
		};
		Context app = RuntimeEnvironment.getApplication();
		// The receiver is registered before the service is created, so no broadcast sent during
		// create can be missed.
		app.registerReceiver(receiver, new IntentFilter("com.library.framework.project.activity.SystemMainActivity"));
		Robolectric.buildService(ImageLoad_Service.class).create();
		waitFor(() -> told.get() >= broadcasts);
		// Unregistering after each run makes the next run count only its own broadcasts.
		app.unregisterReceiver(receiver);
	}

	private static byte[] served(String name) throws Exception {
		// Expected bytes come from the files the server serves, so the comparison holds whatever
		// the images contain.
		return Files.readAllBytes(new File("stubs/server/files/upload", name).toPath());
	}

	private static FileManage_Bean bean(long id, String path, String localPath, String time) {
		FileManage_Bean b = new FileManage_Bean();
		b.setId(id);
		// The file name is the text after the last slash; for example, "/upload/old2.png" gives
		// "old2.png".
		b.setFileName(path.substring(path.lastIndexOf('/') + 1));
		b.setImagepath(path);
		b.setLocalPath(localPath);
		b.setUpdatetime(time);
		return b;
	}

	@Test
	public void firstRunFetchesEveryImageLaterRunsOnlyNewerOnesAndDropReplacedFiles() throws Exception {
		// The state is set to mounted first, because the target folder lies on external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File(Environment.getExternalStorageDirectory(), "就业E通");
		File one = new File(dir, "banner1.png"), two = new File(dir, "banner2.png");

		run(2);
		assertArrayEquals(served("banner1.png"), Files.readAllBytes(one.toPath()));
		assertArrayEquals(served("banner2.png"), Files.readAllBytes(two.toPath()));
		List<FileManage_Bean> rows = new ImageManage_Dao().toGetLatestImageInfo();
		assertEquals(2, rows.size());
		assertEquals(one.getPath(), rows.get(0).getLocalPath());
		assertEquals("/upload/banner1.png", rows.get(0).getImagepath());
		assertEquals("2026-12-01 08:00:00", rows.get(0).getUpdatetime());

		// 服务器上的第1张更新了（同一路径），第2张没变
		new ImageManage_Dao().updateImage(bean(1, "/upload/banner1.png", one.getPath(), OLD));
		// Row 1 now holds the older OLD time, so the server's copy counts as newer. Writing marker
		// bytes into both files shows which one the next run replaces.
		Files.write(one.toPath(), "old".getBytes());
		Files.write(two.toPath(), "kept".getBytes());
		// Only one image is expected to download this time.
		run(1);
		assertArrayEquals(served("banner1.png"), Files.readAllBytes(one.toPath()));
		assertEquals("kept", new String(Files.readAllBytes(two.toPath())));
		assertEquals("2026-12-01 08:00:00", new ImageManage_Dao().toGetLatestImageInfo().get(0).getUpdatetime());

		// 第2张换了路径：下载新文件，删掉旧文件
		File old = new File(dir, "old2.png");
		Files.write(old.toPath(), "old".getBytes());
		new ImageManage_Dao().updateImage(bean(2, "/upload/old2.png", old.getPath(), OLD));
		run(1);
		assertFalse(old.exists());
		assertArrayEquals(served("banner2.png"), Files.readAllBytes(two.toPath()));
		// get(1) assumes rows come back in id order, as get(0) did above for image 1.
		assertEquals("/upload/banner2.png", new ImageManage_Dao().toGetLatestImageInfo().get(1).getImagepath());
	}
}
