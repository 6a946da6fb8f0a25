/*
 * Holds app-wide constants and mutable static state shared across screens: server base URLs,
 * logged-in user fields, result codes, lookup maps, cached bean lists and one shared SQLite
 * handle. Only newInstance is synchronized, so the other static fields are plain globals that any
 * caller can read or overwrite. The maps start empty and are filled only when their setter runs,
 * and setDICTIONARY_MAP loads its map from the dictionary DAO.
 */
package com.library.framework.project.util;

import android.database.sqlite.SQLiteDatabase;

import com.library.framework.project.bean.MSYQ_Bean;
import com.library.framework.project.bean.WDSQ_Bean;
import com.library.framework.project.dao.DictionaryManage_Dao;

import java.util.HashMap;
import java.util.List;

/**
 * 常量类
 * 
 */
public class Resource {
	public static final String HOST_URL = "http://203.0.113.16:8889/jobdata/";
	public static final String HOST_URL2 = "http://203.0.113.16:8889/hb_news/hb/";
	public static final String HOST_URL3 = "http://203.0.113.16:8889/hbjob1/version/";
	public static final String HOST_URL4 = "http://203.0.113.16:10002/JobInterface/";
	/**
	 * This base URL alone lacks the trailing slash, so any path appended to it needs its own
	 * leading slash.
	 */
	public static final String HOST_URL5 = "http://203.0.113.16:8889/hbjob1";
	public static final String HOST_URL6 = "http://203.0.113.16:8889/jyet/";

	public static final String PHONECLIENT_MARK = "5";

	public static final String DEFAULT_IMAGE = "logo.jpg";// 默认图片名

	public static final String IMAGE_DOWNLOAD_SAVE_DIR = "";
	public static String NOTICE_NEWS_PORT = ""; // 公共数据类型
	public static int ADAPTER_MARK = -1;  // 适配器标示
	
	public static String USER_SFZH = "";// 用户身份证号
	public static String USER_NAME = ""; // 用户名
	public static String USER_PWD = ""; //用户密码
	public static boolean RESUME_EFFECTIVE = false;
	public static boolean USER_PWD_ISCHANGE = false;// 用户修改密码
	public static String QIYE_COUNT = "";

	public static int LOGIN_MARK = -1; // 登录/注册 标记
	public static int DATABASE_VERSION = 1; // 数据库版本
	private static SQLiteDatabase db = null;
	public static String DATABASE_PATH = "data/data/com.library.framework/databases";
	public static String DATABASE_NAME = "system.db";
	/**
	 * Computed once at class load from the two fields above, so later changes to DATABASE_PATH or
	 * DATABASE_NAME leave it unchanged.
	 */
	public static String databaseFilename = DATABASE_PATH + "/" + DATABASE_NAME;
	
	public static String SBCX_MARK = "";
	public static List<MSYQ_Bean> MSYQ_DataList;
	public static List<WDSQ_Bean> WDSQ_DataList;
	public static String etu_TotalCount;
	
	//登录/注册  对用户管理的提示
	public static int RESULTCODE_LOGING_SUCCESSS = 88;  // 登录成功
	public static int RESULTCODE_REGISTER_SUCCESSS = 89; // 注册成功
	public static int RESULTCODE_GETWORK_SUCCESS = 90; // 申请岗位 成功
	public static int RESULTCODE_GETWORK_FAILED = 91;// 申请岗位 失败
	public static int RESULTCODE_CHONGFU_SHENQING = 92; // 重复申请
	/**
	 * Keys are status codes such as LOGIN_SUCCESS and values the matching message text; it is
	 * filled only by setUSERMANAGE_DICTIONARY.
	 */
	public static HashMap<String, String> USERMANAGE_DICTIONARY = new HashMap<String, String>();
	public static HashMap<String, String> DICTIONARY_MAP = new HashMap<String, String>();// 字典
	public static HashMap<String, String> SEX_MAP = new HashMap<String, String>();// 性别
	
	// 是否需要启动更新操作 ，默认为需要
	public static boolean  IS_NEED_UPDATE = true;
	public static int SYSTEM_VERSION = -1; 

	/**
	 * 创建数据库
	 * 
	 * @return
	 */
	public synchronized static SQLiteDatabase newInstance() {
		// Opens the file on the first call and again whenever the shared handle was closed, and
		// openOrCreateDatabase creates the file if it is missing. Otherwise the same open handle
		// is returned, so all callers share one connection, and closing it affects every caller
		// until the next call reopens it.
		if (db == null) {
			db = SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
		} else if (!db.isOpen()) {
			db = SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
		} else if (db.isOpen()) {
			return db;
		}
		return db;
	}
	
	public static void setUSERMANAGE_DICTIONARY(){
		// Repeat calls only overwrite the same keys with the same text.
		USERMANAGE_DICTIONARY.put("LOGIN_SUCCESS", "登录成功");
		USERMANAGE_DICTIONARY.put("LOGIN_FAILED", "登录失败");
		USERMANAGE_DICTIONARY.put("ACCOUNT_NOT_EXISTS", "登录失败, 账号不存在");
		USERMANAGE_DICTIONARY.put("LOGIN_NOACCOUNT", "账号不存在");
		USERMANAGE_DICTIONARY.put("REGISTER_SUCCESS", "注册成功");
		USERMANAGE_DICTIONARY.put("REGISTER_FAILED", "注册失败");
		USERMANAGE_DICTIONARY.put("ACCOUNT_EXISTS", "注册失败, 账号已经存在");
		USERMANAGE_DICTIONARY.put("GETWORK_SUCCESS", "申请职位成功,请到【个人中心】中查看");
		USERMANAGE_DICTIONARY.put("GETWORK_FAILED", "申请职位失败");
		USERMANAGE_DICTIONARY.put("FAILED", "操作失败 , 请重试");
		USERMANAGE_DICTIONARY.put("CHONGFU_SHENQING", "您已申请过该职位,请到在【个人中心】中查看");
	}

	/**
	 * 设置了系统属性server.host时，把请求地址的主机换成它，端口和路径不变；未设置时原样返回
	 */
	public static String toServerHost(String url) {
		String host = System.getProperty("server.host");
		return host == null ? url : url.replaceFirst("//[^:/]+", "//" + host);
	}

	public static HashMap<String, String> getDICTIONARY_MAP() {
		return DICTIONARY_MAP;
	}

	public static void setDICTIONARY_MAP() {
		DictionaryManage_Dao dictionaryManage_Dao = new DictionaryManage_Dao();
		HashMap<String, String> dictionaryMap = dictionaryManage_Dao
				.doGetDictionary();
		// Swaps in a new map object rather than filling the old one, so a map fetched earlier
		// through getDICTIONARY_MAP keeps the previous contents.
		DICTIONARY_MAP = dictionaryMap;
	}

	public static HashMap<String, String> getSEX_MAP() {
		return SEX_MAP;
	}

	public static void setSEX_MAP() {
		// The values are the codes for each label; calling this again overwrites the same three
		// keys.
		SEX_MAP.put("男士", "1");
		SEX_MAP.put("女士", "2");
		SEX_MAP.put("不限", "9");
	}

	public static List<WDSQ_Bean> getWDSQ_DataList() {
		return WDSQ_DataList;
	}

	public static void setWDSQ_DataList(List<WDSQ_Bean> wDSQ_DataList) {
		WDSQ_DataList = wDSQ_DataList;
	}

	public static List<MSYQ_Bean> getMSYQ_DataList() {
		return MSYQ_DataList;
	}

	public static void setMSYQ_DataList(List<MSYQ_Bean> mSYQ_DataList) {
		MSYQ_DataList = mSYQ_DataList;
	}

	public static String getEtu_TotalCount() {
		return etu_TotalCount;
	}

	public static void setEtu_TotalCount(String etu_TotalCount) {
		Resource.etu_TotalCount = etu_TotalCount;
	}
	
}
