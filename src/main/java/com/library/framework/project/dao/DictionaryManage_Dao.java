/*
 * Reads name and code pairs from the t_dictionary table through the database handle taken once in
 * the constructor. Two methods build maps from name to namecode for chosen type codes, and one
 * looks up the name for a given code and type. Errors inside the queries are logged, and the
 * method returns what it had collected so far.
 */
package com.library.framework.project.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.library.framework.project.util.Resource;

import java.util.HashMap;

/**
 * 
 *         公共字典数据库操作dao层
 * 
 */
public class DictionaryManage_Dao {

	private SQLiteDatabase db;

	public DictionaryManage_Dao() {
		db = Resource.newInstance();
	}

	/**
	 * 
	 * @return 获取单位类型字典
	 */
	public HashMap<String, String> doGetDictionary() {

		HashMap<String, String> tempMap = new HashMap<String, String>();
		Cursor typeCur = null;

		// Covers typecodes 1, 2 and 3 in one map, so a name that appears under two type codes
		// keeps the namecode of whichever row is read last.
		String sqlStr = "select name,namecode from t_dictionary"
				+ " where typecode='1' or typecode='2' or typecode='3'";

		try {
			typeCur = db.rawQuery(sqlStr, null);

			if (typeCur != null) {
				while (typeCur.moveToNext()) {
					String key = typeCur.getString(typeCur
							.getColumnIndex("name"));
					String value = typeCur.getString(typeCur
							.getColumnIndex("namecode"));

					// Rows with a null or empty name or namecode are skipped; a duplicate name
					// overwrites the earlier entry.
					if (key != null && value != null && key.length() > 0
							&& value.length() > 0) {
						tempMap.put(key, value);
					}
				}
				typeCur.close();
			}
		} catch (Exception e) {
			Log.e("数据库操作获取单位类型异常", e.getMessage());
		} finally {
			// Closes the cursor only if an exception left it open; after a normal run it is
			// already closed.
			if (typeCur != null) {
				if (!typeCur.isClosed()) {
					if (!typeCur.isClosed()) {
						typeCur.close();
					}
				}
			}
		}

		return tempMap;
	}

	/**
	 * 
	 * @return 获取单位类型字典
	 */
	public HashMap<String, String> doGetEduDictionary() {

		HashMap<String, String> tempMap = new HashMap<String, String>();
		Cursor typeCur = null;

		// Same loop as doGetDictionary, limited to typecode '1'.
		String sqlStr = "select name,namecode from t_dictionary where typecode='1'";

		try {
			typeCur = db.rawQuery(sqlStr, null);

			if (typeCur != null) {
				while (typeCur.moveToNext()) {
					String key = typeCur.getString(typeCur
							.getColumnIndex("name"));
					String value = typeCur.getString(typeCur
							.getColumnIndex("namecode"));

					if (key != null && value != null && key.length() > 0
							&& value.length() > 0) {
						tempMap.put(key, value);
					}
				}
				typeCur.close();
			}
		} catch (Exception e) {
			Log.e("数据库操作获取单位类型异常", e.getMessage());
		} finally {
			if (typeCur != null) {
				if (!typeCur.isClosed()) {
					if (!typeCur.isClosed()) {
						typeCur.close();
					}
				}
			}
		}

		return tempMap;
	}

	/**
	 * 根据名称编码获取汉字名称
	 * 
	 * @param code
	 *            名称编码
	 * @param typecode
	 *            类型编码
	 */
	public String toGetNameByCode(String code, String typecode) {

		String name = "";
		Cursor tmpCur = null;
		String sqlStr = "select name from t_dictionary where namecode=? and typecode=?";

		try {
			// Both values are bound as selection arguments, so quotes inside them cannot change
			// the SQL.
			tmpCur = db.rawQuery(sqlStr, new String[] { code, typecode });

			if (tmpCur != null) {
				// If several rows match, the loop keeps the last row's name.
				while (tmpCur.moveToNext()) {
					name = tmpCur.getString(tmpCur
							.getColumnIndex("name"));
				}

				tmpCur.close();

				// With no matching row, the final return gives ""; a null name column also falls
				// through and returns null.
				if (name != null && name.length() > 0) {
					return name;
				}
			}
		} catch (Exception e) {
			Log.e("数据库操作获取单位类型异常", e.getMessage());
		} finally {
			if (tmpCur != null) {
				if (!tmpCur.isClosed()) {
					if (!tmpCur.isClosed()) {
						tmpCur.close();
					}
				}
			}
		}

		return name;
	}
}
