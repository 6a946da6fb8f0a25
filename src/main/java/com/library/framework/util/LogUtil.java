/*
 * Writes debug lines under one fixed tag; a null message prints as null.
 */
package com.library.framework.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

	private static final String TAG = "library.framework";

	/**
	 * 输出调试日志
	 */
	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
