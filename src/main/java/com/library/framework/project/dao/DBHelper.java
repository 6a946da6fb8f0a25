/*
 * Prepares the app's SQLite database file by copying it from assets when it is missing, and keeps
 * the SQLiteDatabase from Resource.newInstance in a static field shared by all callers.
 * writeDBToSystem makes sure the directory exists and calls doWriteFile only when the database
 * file is absent. isNeedUpdateDB compares a version stored in t_userinformation with a given
 * number and writes the newer number back in one transaction.
 */
package com.library.framework.project.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.library.framework.project.util.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 
 *         项目数据库操作Dao层
 * 
 */
@SuppressLint("UseValueOf")
public class DBHelper {

	/**
	 * Static, so every DBHelper constructor and isNeedUpdateDB overwrite the same reference, and
	 * the latest assignment wins.
	 */
	public static SQLiteDatabase db;

	public DBHelper() {
		db = Resource.newInstance();
	}

	/**
	 * 判断数据库是否存在，不存在则从assets写入
	 * 
	 * @param context
	 *            上下文
	 */
	public static synchronized void writeDBToSystem(Context context, int version) {
		// The method is synchronized on the class, so two threads cannot run the existence check
		// and the copy at the same time.
		File file = new File(Resource.DATABASE_PATH);
		file.deleteOnExit();
		// mkdir creates only the last path element, so the parent of DATABASE_PATH must already
		// exist.
		if (!file.exists()) {
			file.mkdir();
		}
		// An existing database file is never overwritten here, so a newer asset does not replace
		// it.
		if (!new File(Resource.databaseFilename).exists()) {
			// 如果不存在，写入assets中的数据库
			doWriteFile(context);
		}
	}

	/**
	 * 将assets中的数据库复制到数据库文件
	 * 
	 * @param context
	 *            上下文
	 */
	private static void doWriteFile(Context context) {
		InputStream istream = null;
		FileOutputStream ostream = null;
		try {
			istream = context.getResources().getAssets().open(
					Resource.DATABASE_NAME);
			ostream = new FileOutputStream(Resource.databaseFilename);
			byte[] buffer = new byte[8192];
			int length;
			// Copies in 8192-byte chunks; read returns -1 at the end of the stream, which ends the
			// loop.
			while ((length = istream.read(buffer)) > 0) {
				ostream.write(buffer, 0, length);
			}
		} catch (IOException e) {
			// I/O errors are printed, not rethrown. A partly written file is removed, so the next
			// start copies the database again.
			e.printStackTrace();
			new File(Resource.databaseFilename).delete();
		} finally {
			// Both streams are closed here whether the copy succeeded or not, and either may still
			// be null if opening failed.
			try {
				if (ostream != null)
					ostream.close();
				if (istream != null)
					istream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * @param version
	 *            外置存储卡数据库版本号
	 * @return 是否需要更新
	 */
	private static boolean isNeedUpdateDB(int version) {

		boolean ifNeed = false;

		String sqlSelectStr = "select version from t_userinformation where id='1'";

		Cursor tmpCur = null;

		db = Resource.newInstance();

		if (db != null) {
			db.beginTransaction();

			try {
				tmpCur = db.rawQuery(sqlSelectStr, null);

				if (tmpCur != null) {
					while (tmpCur.moveToNext()) {

						String _version = tmpCur.getString(tmpCur
								.getColumnIndex("version"));

						if (_version != null && _version.length() > 0) {

							// A stored "3" with version 5 sets ifNeed and rewrites the column,
							// while a stored "5" or "7" leaves it false. A non-numeric string
							// throws NumberFormatException, which the catch turns into false.
							int oldVersion = new Integer(_version).intValue();

							if (oldVersion < version) {
								ifNeed = true;
							} else {
								ifNeed = false;
							}

							if (ifNeed) {
								// 更新版本号到数据库
								ContentValues values = new ContentValues();
								values.put("version", version);
								// A null where clause updates every row of t_userinformation, not
								// only id '1'. The result stays true only if at least one row
								// changed.
								int affectCount = db.update(
										"t_userinformation",
										values, null, null);

								if (affectCount > 0) {
									ifNeed = true;
								} else {
									ifNeed = false;
								}
							}
						}
					}
					tmpCur.close();
				}

				// Marks the transaction to commit; if an exception skips this line, endTransaction
				// in finally rolls the update back.
				db.setTransactionSuccessful();

			} catch (Exception e) {
				Log.e("数据库操作获取版本号异常", e.getMessage());
				ifNeed = false;
			} finally {
				if (tmpCur != null) {
					if (!tmpCur.isClosed()) {
						if (!tmpCur.isClosed()) {
							tmpCur.close();
						}
					}
				}

				db.endTransaction();
			}

		}

		return ifNeed;
	}

}
