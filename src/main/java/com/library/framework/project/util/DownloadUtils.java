/*
 * Wraps one DownloadManager download of a URL into a given local file. The constructor parses the
 * URL and builds the request once. download() enqueues that request, keeps the returned id and
 * registers a receiver for completion and notification-click broadcasts. Each broadcast makes
 * queryDownloadStatus look up that id. A failed entry is removed, and the receiver is unregistered
 * once the status is successful or failed.
 */
package com.library.framework.project.util;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 下载工具类
 *
 */
@SuppressLint("NewApi")
public class DownloadUtils {

	private Context context;
	private Uri downloadUri;// 含有下载信息的data(Uri)
	private File saveFile;// 文件保存地址
	private String urlStr = "";
	/**
	 * Stays -1 until download() stores the id from enqueue; queryDownloadStatus filters on it, so
	 * calling that method first queries id -1.
	 */
	private long myReference = -1;
	private DownloadManager.Request downloadRequest;
	private DownloadManager downloadManager;

	public DownloadUtils(Context context, File saveFile, String urlStr) {
		this.context = context;
		this.saveFile = saveFile;
		this.urlStr = urlStr;
		downloadUri = Uri.parse(urlStr);
		init();
	}

	public void init() {
		downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);

		// Built once here; calling download() again enqueues this same request under a new id and
		// overwrites myReference.
		downloadRequest = new DownloadManager.Request(downloadUri);
		downloadRequest
				.setMimeType(getMimeType())
				.setAllowedNetworkTypes(
						DownloadManager.Request.NETWORK_WIFI
								| DownloadManager.Request.NETWORK_MOBILE)
				.setAllowedOverRoaming(true)
				.setTitle("淮北就业下载提示")
				.setDescription("正在下载:" + downloadUri.getLastPathSegment())
				.setNotificationVisibility(
						DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
				.setVisibleInDownloadsUi(false)
				.setDestinationUri(Uri.fromFile(saveFile));
	}

	public void download() {
		myReference = downloadManager.enqueue(downloadRequest);
		// The receiver hears these broadcasts for every download, and the id filter in
		// queryDownloadStatus narrows each check to this one.
		registerCompletedBoreadcast();
	}

	// 注册广播, 添加action
	private void registerCompletedBoreadcast() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
		filter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
		context.registerReceiver(completedReceiver, filter);
	}

	// 下载完成广播接收者
	BroadcastReceiver completedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// 查询是否下载成功
			queryDownloadStatus();
		}
	};

	public void queryDownloadStatus() {
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(myReference);

		// The single-id filter gives at most one row; an empty cursor, for example after the entry
		// was removed, skips all handling but is still closed.
		Cursor cursor = downloadManager.query(query);
		if (cursor.moveToFirst()) {
			int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
			int status = cursor.getInt(columnIndex);
			int columnRemoteUri = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
			String downloadUrl = cursor.getString(columnRemoteUri);
			int columnUri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
			String retryUri = cursor.getString(columnUri);
			int columnUrl = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
			String contentUri = cursor.getString(columnUrl);

			switch (status) {
			// 正在下载
			case DownloadManager.STATUS_RUNNING: {
				long bytesSoFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
				long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
				break;
			}
			// 成功
			case DownloadManager.STATUS_SUCCESSFUL: {
				long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
				break;
			}
			// 失败
			case DownloadManager.STATUS_FAILED:
				int columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
				int failedReasonInt = cursor.getInt(columnReason);
				// Every reason code, listed or not, falls through to the same removal, which
				// deletes the download entry and its partial file.
				switch (failedReasonInt) {
				case DownloadManager.ERROR_CANNOT_RESUME:
				case DownloadManager.ERROR_DEVICE_NOT_FOUND:
				case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
				case DownloadManager.ERROR_FILE_ERROR:
				case DownloadManager.ERROR_HTTP_DATA_ERROR:
				case DownloadManager.ERROR_INSUFFICIENT_SPACE:
				case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
				case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
				case DownloadManager.ERROR_UNKNOWN:
				default:
					// 删除当前下载行
					downloadManager.remove(myReference);
				}
				break;
			default:
				break;
			}
			// 下载结束（成功或失败）后不再接收广播
			if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED)
				context.unregisterReceiver(completedReceiver);
		}
		cursor.close();
	}

	/**
	 * 获取当前url的mime类型
	 */
	private String getMimeType() {
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		// Takes the text after the last dot of the URL path, e.g. a URL ending in /app.apk gives
		// apk, which the singleton map turns into a MIME type.
		String fileExtension = MimeTypeMap.getFileExtensionFromUrl(urlStr);

		String mimeType = mime.getMimeTypeFromExtension(fileExtension);

		return mimeType;
	}

	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			}
		}
	};

}
