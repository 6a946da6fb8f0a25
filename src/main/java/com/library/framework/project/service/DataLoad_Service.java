/*
 * Wraps each remote query and submission for the job-service and social-insurance screens behind
 * one stateful object. A caller first stores positional string arguments with setParamArray, and
 * for login optionally an offline mark with setMark, then calls exactly one fetch method. That
 * method copies fixed slots into local strings and builds a NetManageBean holding an endpoint and
 * name-value pairs. NetWorkManage runs the request, and the first returned map's content string is
 * parsed by a fresh AnalyseJson. Because the array is shared instance state, its meaning depends
 * entirely on which method is called next.
 */
package com.library.framework.project.service;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.library.framework.project.bean.FileManage_Bean;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.bean.JYET_Bean;
import com.library.framework.project.bean.MSYQ_Bean;
import com.library.framework.project.bean.NetManageBean;
import com.library.framework.project.bean.News_Bean;
import com.library.framework.project.bean.NoticeAndNews_Bean;
import com.library.framework.project.bean.QYZP_Bean;
import com.library.framework.project.bean.SBCX_Bean;
import com.library.framework.project.bean.SBCX_account_bean;
import com.library.framework.project.bean.SBCX_balance_bean;
import com.library.framework.project.bean.SBCX_medical_bean;
import com.library.framework.project.bean.SBCX_social_bean;
import com.library.framework.project.bean.WDSQ_Bean;
import com.library.framework.project.bean.YBCX_balance_bean;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.netmanage.NetWorkManage;
import com.library.framework.project.util.json.AnalyseJson;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
* @description :数据加载类
**/
public class DataLoad_Service {
	/**
	 * 获取服务器数据参数的集合
	 */
	private String[] paramArray;
	/**
	 * 个人编号，于求职功能，社会保险查询功能一值
	 */
	private String grbh;

	/**
	 * 职位unid，用于个人查询申请功能
	 */
	private long positionID;
	
	/**
	 * 网络连接模式标志，用于区分是在线登录还是离线登录 其中离线登录中用于下载图片时，标志为-100：
	 */
	private String mark;

	/**
	 * 身份证号，用于社会保险查询与个人简历相关信息查询
	 */
	private String sfzh;
	/**
	 * 个人简历功能里的密码
	 */
	private String cxmm;

	/**
	 * @function ：获取资讯公告信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           paramArray数组中，各参数值如下 paramArray[0]是pageSize
	 *           paramArray[1]是type paramArray[2]是page
	 *           </p>
	 * @return List<ZXGG_Bean>
	 */
	public synchronized List<ZXGG_Bean> toGetZiXunGongGao() {
		// 接收参数
		String pageSize = "";
		// The synchronized methods lock on this instance, so two of them never run at the same
		// time on one object. setParamArray is not synchronized, so the array a method reads is
		// whichever one was stored last, possibly by another thread between set and call.
		String type = "";
		String page = "";
		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		// When no array was stored, all three values stay empty strings and the request is still
		// sent with blank fields. When an array is stored it must have at least three slots,
		// because indices 0 to 2 are read without a length check. Any null slot is sent as an
		// empty string, so ["10", null, "2"] posts pageSize=10, type= and page=2.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				pageSize = _paramArray[0];
			} else {
				pageSize = "";
			}
			if (_paramArray[1] != null) {
				type = _paramArray[1];
			} else {
				type = "";
			}
			if (_paramArray[2] != null) {
				page = _paramArray[2];
			} else {
				page = "";
			}
		}
		// Stays null unless the server reports content and the parser returns a list, so every
		// caller must null-check the result before reading size or items.
		List<ZXGG_Bean> mCylist = null;

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器,请求资讯公告数据
		NetManageBean mzxggNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// Only this method uses the standard-JSON transport call of NetWorkManage. The target is
		// the same JobInterface service that the social-insurance queries further down use, not
		// the jobdata service behind the other job searches.
		mzxggNetManageBean
				.setMyUrl("http://203.0.113.16:10002/JobInterface/NewsAction!getNewsList");
		// In the methods here, true is always paired with a later setParamsEntity call. Methods
		// that put their arguments into the URL itself, or send none, pass false and never set an
		// entity.
		mzxggNetManageBean.setHasParams(true);

		// The pairs are added in a fixed order: pageSize, type, page. Names must match the
		// server's form fields exactly, because a misspelt name would simply be sent as an unknown
		// field.
		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("pageSize", pageSize));
		params1.add(new BasicNameValuePair("type", type));
		params1.add(new BasicNameValuePair("page", page));

		// UnsupportedEncodingException is the only checked exception raised inside the try, and
		// catching it leaves mCylist null. Anything else propagates to the caller: an empty list
		// at get(0), or a missing isHasContent entry being unboxed.
		try {
			// 设置参数实体类
			mzxggNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage
					.doGetDataFromServerWhenJSONIsStandard(mzxggNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			// The cast unboxes the flag, so the map must carry a Boolean under isHasContent. Only
			// when it is true is content read and parsed; when it is false the method returns null
			// without logging anything.
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				// A new AnalyseJson is built for every response and holds only that JSON string.
				// Which analyse method is called decides the bean type produced, so the parser
				// must match the endpoint's response shape.
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseZXGGData(); // 调用解析数据Json机器方法，并返回数据

				// The parser may itself return null for content it cannot read, and that null is
				// passed on unchanged after the log line.
				if (mCylist != null) {
					Log.i("资讯公告记录条数", "" + mCylist.size());
				} else {
					Log.i("咨询公告记录条数", "获取异常resultDataList为null");
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取个人求职信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下:paramArray[0]为acb21a，paramArray[1]为aab004,
	 *           paramArray[2]为acb214,paramArray[3]为bcb202,
	 *           paramArray[4]为aac011,paramArray[5]为page。
	 *           </p>
	 * @return List<GRQZ_Bean>
	 */
	public synchronized List<GRQZ_Bean> toSearchGRQZinfo() {
		// 参数接收列表对象
		List<GRQZ_Bean> mCylist = null;
		// 接收参数
		String acb21a = "";// 岗位
		// Each local is overwritten from one fixed slot of the array: 0 is acb21a, 1 aab004, 2
		// acb214, 3 bcb202, 4 aac011, 5 page. An array with fewer than six slots throws
		// ArrayIndexOutOfBoundsException before any request is made.
		String aab004 = "";// 公司
		String acb214 = "";// 月薪
		String bcb202 = "";// 地区
		String aac011 = "";// 学历
		String page = "";// 页码

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				acb21a = _paramArray[0];
			} else {
				acb21a = "";
			}
			if (_paramArray[1] != null) {
				aab004 = _paramArray[1];
			} else {
				aab004 = "";
			}
			if (_paramArray[2] != null) {
				acb214 = _paramArray[2];
			} else {
				acb214 = "";
			}
			if (_paramArray[3] != null) {
				bcb202 = _paramArray[3];
			} else {
				bcb202 = "";
			}
			if (_paramArray[4] != null) {
				aac011 = _paramArray[4];
			} else {
				aac011 = "";
			}
			if (_paramArray[5] != null) {
				page = _paramArray[5];
			} else {
				page = "";
			}
		}
		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器,请求个人求职信息
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// Unlike the news query above, this and most later calls go through doGetDataFromServer,
		// and the response still arrives as a list whose first map holds the flag and the content.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!SearchPosition.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("applyJob.acb21a", acb21a));
		params1.add(new BasicNameValuePair("applyJob.aab004", aab004));
		params1.add(new BasicNameValuePair("applyJob.acb214", acb214));
		params1.add(new BasicNameValuePair("applyJob.bcb202", bcb202));
		params1.add(new BasicNameValuePair("applyJob.aac011", aac011));
		params1.add(new BasicNameValuePair("page", page));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			// With no content, mCylist stays null, which callers cannot tell apart from a parse
			// failure or an encoding error.
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseGRQZData(); // 调用解析数据Json机器方法，并返回数据

				if (mCylist != null) {
					Log.i("个人求职--职位记录条数", "" + mCylist.size());
				} else {
					Log.i("个人求职--职位记录条数", "获取异常resultDataList为null");
				}
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取企业招聘信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下:paramArray[0]为qzyy，paramArray[1]为gznx,
	 *           paramArray[2]为zpxb,paramArray[3]为whcd,paramArray[4]为page。
	 *           </p>
	 * @return List<QYZP_Bean>
	 */
	public List<QYZP_Bean> toSearchQYZPinfo() {
		// 参数接收列表对象
		List<QYZP_Bean> mCylist = null;
		// 接收参数
		String qzyy = "";// 求职意愿
		// This method is not synchronized, unlike the job search above, so it can run at the same
		// time as a synchronized method on the same instance. It reads five slots, indices 0 to 4,
		// in the order qzyy, gznx, zpxb, whcd, page.
		String gznx = "";// 工作年限
		String zpxb = "";// 招聘性别
		String whcd = "";// 文化程度
		String page = "";// 页码

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				qzyy = _paramArray[0];
			} else {
				qzyy = "";
			}
			if (_paramArray[1] != null) {
				gznx = _paramArray[1];
			} else {
				gznx = "";
			}
			if (_paramArray[2] != null) {
				zpxb = _paramArray[2];
			} else {
				zpxb = "";
			}
			if (_paramArray[3] != null) {
				whcd = _paramArray[3];
			} else {
				whcd = "";
			}
			if (_paramArray[4] != null) {
				page = _paramArray[4];
			} else {
				page = "";
			}
		}
		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器,请求企业招聘信息
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cc21Action!SearchTalent.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("attractTalent.aca112", qzyy));
		params1.add(new BasicNameValuePair("attractTalent.acc217", gznx));
		params1.add(new BasicNameValuePair("attractTalent.aac004", zpxb));
		params1.add(new BasicNameValuePair("attractTalent.aac011", whcd));
		params1.add(new BasicNameValuePair("page", page));

		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseQYZPData(); // 调用解析数据Json机器方法，并返回数据

				if (mCylist != null) {
					Log.i("企业招聘--人才记录条数", "" + mCylist.size());
				} else {
					Log.i("企业招聘--人才记录条数", "获取异常resultDataList为null");
				}
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取社保查询信息，当前不发送请求，返回空列表<br>
	 * @return ArrayList<SBCX_Bean>
	 */
	public ArrayList<SBCX_Bean> toSearchSBCXinfo() {
		// 参数接收列表对象
		ArrayList<SBCX_Bean> resultDataList = new ArrayList<SBCX_Bean>();
		// No call reaches NetWorkManage here, so the result is always the freshly created empty
		// list and never null. Callers can iterate it directly, unlike the other search methods,
		// which return null when nothing arrives.
		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!SearchPosition.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();

		return resultDataList;
	}

	/**
	 * @function ：用户注册和申请<br>
	 *           <p>
	 *           </p>
	 * @return String
	 */
	public String toRegister() {
		// 接收参数
		String aac003 = "";
		// Nine fields are collected. The order they are read from the array is not the order they
		// are sent, so see the slot mapping below before changing either.
		String aac002 = "";
		String awb004 = "";
		String aac011 = "";
		String aac004 = "";
		String aae015 = "";
		String aae139 = "";
		String aae013 = "";
		String id = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		// The slot mapping is 0 to aac003, 1 to aac002, 2 to awb004, 3 to aac011, 4 to aae015, 5
		// to aae139, 6 to aae013, 7 to aac004, 8 to id. Slot 7 is sent fifth, right after aac011,
		// so reordering the array breaks the mapping silently.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				aac003 = _paramArray[0];
			} else {
				aac003 = "";
			}
			if (_paramArray[1] != null) {
				aac002 = _paramArray[1];
			} else {
				aac002 = "";
			}
			if (_paramArray[2] != null) {
				awb004 = _paramArray[2];
			} else {
				awb004 = "";
			}
			if (_paramArray[3] != null) {
				aac011 = _paramArray[3];
			} else {
				aac011 = "";
			}
			if (_paramArray[4] != null) {
				aae015 = _paramArray[4];
			} else {
				aae015 = "";
			}
			if (_paramArray[5] != null) {
				aae139 = _paramArray[5];
			} else {
				aae139 = "";
			}

			if (_paramArray[6] != null) {
				aae013 = _paramArray[6];
			} else {
				aae013 = "";
			}

			if (_paramArray[7] != null) {
				aac004 = _paramArray[7];
			} else {
				aac004 = "";
			}
			if (_paramArray[8] != null) {
				id = _paramArray[8];
			} else {
				id = "";
			}
		}
		// The default empty string is what a caller gets when the encoding step throws. A response
		// without content instead yields the fixed retry message set below, so the two failures
		// can be told apart by their text.
		String message = "";

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器,提交注册信息
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!registerAccount.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("cc20.aac003", aac003));
		params1.add(new BasicNameValuePair("cc20.aac002", aac002));
		params1.add(new BasicNameValuePair("cc20.awb004", awb004));
		params1.add(new BasicNameValuePair("cc20.aac011", aac011));
		params1.add(new BasicNameValuePair("cc20.aac004", aac004));
		params1.add(new BasicNameValuePair("cc20.aae015", aae015));
		params1.add(new BasicNameValuePair("cc20.aae139", aae139));
		params1.add(new BasicNameValuePair("cc20.aae013", aae013));
		// Eight values go under the cc20. prefix, and slot 8 alone goes as cb21.id, matching the
		// field the login request below uses for its third value.
		params1.add(new BasicNameValuePair("cb21.id", id));

		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			// When content exists, analyseUserRegister turns the JSON into the message shown to
			// the user. Otherwise the fixed failure text is returned, so a successful request
			// without content still reports failure.
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				message = analyse.analyseUserRegister(); // 调用解析数据Json机器方法，并返回数据
			} else {
				message = "操作失败,请重试！";
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The message is the only result of registration; no state on this object is changed by
		// it.
		return message;
	}

	/**
	 * @function ：登录申请
	 *           <p>
	 *           其中大致参数说明<br>
	 *           paramArray[0]:身份证号 <br>
	 *           paramArray[1]:pwd <br>
	 *           paramArray[2]:职位id <br>
	 *           </p>
	 * @return String 登录结果信息
	 */
	public String toLogin() {
		// 接收参数
		String code = "";
		// Slot 0 is the identity number, sent as cc20.aac002; slot 1 is the password, sent as
		// cc20.awb004; slot 2 is sent as cb21.id. At least three slots are required when an array
		// is set.
		String pwd = "";
		String type = "";
		// 登录信息
		String message = "";

		String[] _paramArray = getParamArray(); // 获取动态接口参数
		// An unset array sends all three fields blank rather than aborting, so the server decides
		// how to answer an empty login.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				code = _paramArray[0];
			} else {
				code = "";
			}
			if (_paramArray[1] != null) {
				pwd = _paramArray[1];
			} else {
				pwd = "";
			}
			if (_paramArray[2] != null) {
				type = _paramArray[2];
			} else {
				type = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器,提交登录信息
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!grqz.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("cc20.aac002", code));
		params1.add(new BasicNameValuePair("cc20.awb004", pwd));
		params1.add(new BasicNameValuePair("cb21.id", type));
		// 判断是否为离线登录，是的话，为离线登录添加特殊标志位
		if ((getMark() != null) && "-100".equals(getMark())) {
			params1.add(new BasicNameValuePair("mark", getMark()));
		} else {
			params1.add(new BasicNameValuePair("bcc229", "5")); // 在线登录标志bcc229为5
		}
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			// There is no else branch, so a response without content returns the initial empty
			// string. That differs from registration, which returns a fixed failure message in the
			// same case.
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				message = analyse.analyseShenQingLogin(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The returned text comes from analyseShenQingLogin; this class keeps no login state, and
		// getMark is read but never changed here.
		return message;
	}

	/**
	 * @function ：获取我的申请信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下:paramArray[0]为个人证号，
	 *           </p>
	 * @return List<WDSQ_Bean>
	 */
	public synchronized List<WDSQ_Bean> toGetWoDeShenQing() {
		// 参数接收列表对象
		List<WDSQ_Bean> mCylist = null;
		// 接收参数
		String sfzh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		// Only slot 0 is read, and it is sent as cc20.aac002. Any further slots are ignored.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				sfzh = _paramArray[0];
			} else {
				sfzh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器,请求我的申请信息
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!queryApplayPosition.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("cc20.aac002", sfzh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseWDMSData(); // 调用解析数据Json机器方法，并返回数据

				if (mCylist != null) {
					Log.i("我的申请记录条数", "" + mCylist.size());
				} else {
					Log.i("我的申请记录条数", "获取异常resultDataList为null");
				}
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取面试邀请信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人证号，paramArray[1]为state,
	 *           </p>
	 * @return List<MSYQ_Bean>
	 */
	public List<MSYQ_Bean> toGetMianShiYaoQing() {

		// The two console lines bracket the whole call on standard output, in addition to the
		// Log.i count line written on success.
		System.out.println("+++++++++++++++++");
		// 参数接收列表对象
		List<MSYQ_Bean> mCylist = null;
		// 接收参数
		String sfzh = "";
		String state = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器,请求面试邀请信息
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!findInterview.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();

		// The array is read only after the bean and pair list exist, so when state is present it
		// is added to the list before the identity pair.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				sfzh = _paramArray[0];
			} else {
				sfzh = "";
			}
			// state is sent only when the array has exactly two slots. With one slot only
			// cc20.aac002 is sent, and with three or more the second slot is ignored. Example:
			// ["X", "0"] sends state=0 then cc20.aac002=X, while ["X"] sends only cc20.aac002=X.
			if (_paramArray.length == 2) {
				if (_paramArray[1] != null) {
					state = _paramArray[1];
				} else {
					state = "";
				}
				// A null second slot still sends state with an empty value, because the pair is
				// added whenever the length is two.
				params1.add(new BasicNameValuePair("state", state));// 封装参数
			}
		}

		// 封装参数
		params1.add(new BasicNameValuePair("cc20.aac002", sfzh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseMSYQData(); // 调用解析数据Json机器方法，并返回数据

				if (mCylist != null) {
					Log.i("我的面试邀请记录条数", "" + mCylist.size());
				} else {
					Log.i("我的面试邀请记录条数", "获取异常resultDataList为null");
				}
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Reached on both success and caught encoding failure, so the closing marker does not by
		// itself mean data arrived.
		System.out.println("------------------");
		return mCylist;
	}

	/**
	 * @function ：获取招聘会信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为page
	 *           </p>
	 * @return List<NoticeAndNews_Bean>
	 */
	public synchronized List<NoticeAndNews_Bean> toGetZhaoPinHui() {
		// 参数接收列表对象
		List<NoticeAndNews_Bean> mCylist = null;
		// 接收参数
		String page = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		// Slot 0 is the page, sent as the only form field.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				page = _paramArray[0];
			} else {
				page = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The same SearchRecruitment endpoint is called without any pairs by toGetTongZhiGongGao,
		// and this method adds paging through the page field.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb33Action!SearchRecruitment.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("page", page));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				// Job-fair entries are parsed into NoticeAndNews_Bean, the same parser and bean
				// that the notice, training, employment-news and recruitment methods use.
				mCylist = analyse.analyseNoticAndNewsData(); // 调用解析数据Json机器方法，并返回数据

				if (mCylist != null) {
					Log.i("招聘会记录条数", "" + mCylist.size());
				} else {
					Log.i("招聘会记录条数", "获取异常resultDataList为null");
				}
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取创业机构信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为page，paramArray[1]为rows，
	 *           paramArray[2]为name
	 *           </p>
	 * @return List<JYET_Bean>
	 */
	public synchronized List<JYET_Bean> toGetChuangYeJigou() {
		// 参数接收列表对象
		List<JYET_Bean> mCylist = null;
		String page = "";
		String rows = "";
		String name = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		// Three slots are required when an array is set: page, rows and name, in that order.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				page = _paramArray[0];
			} else {
				page = "";
			}
			if (_paramArray[1] != null) {
				rows = _paramArray[1];
			} else {
				rows = "";
			}
			if (_paramArray[2] != null) {
				name = _paramArray[2];
			} else {
				name = "";
			}
		}

		// Only page and rows are printed to standard output; name is not.
		System.out.println(page + "," + rows);
		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/fwjgAction!getFwjg.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("page", page));
		// rows and name are sent next to page as plain, unprefixed fields. A blank name is still
		// sent as a present but empty field.
		params1.add(new BasicNameValuePair("rows", rows));
		params1.add(new BasicNameValuePair("name", name));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				// No count is logged here, so a null result leaves no trace in the log.
				mCylist = analyse.analyseCYETData(); // 调用解析数据Json机器方法，并返回数据
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：按地图坐标范围获取创业机构信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为左下角纬度，paramArray[1]为左下角经度，
	 *           paramArray[2]为右上角纬度，paramArray[3]为右上角经度，paramArray[4]为页码
	 *           </p>
	 * @return List<JYET_Bean>
	 */
	public synchronized List<JYET_Bean> toGetChuangYeJigouByZuoBiao() {
		// 参数接收列表对象
		List<JYET_Bean> mCylist = null;
		// The method reads two map corners and a page number, in slots 0 to 4: lower-left
		// latitude, lower-left longitude, upper-right latitude, upper-right longitude, page.
		String zuoXiaJiao_latitude = "";// 左下角纬度
		String zuoXiaJiao_longitude = "";// 左下角经度
		String youShangJiao_latitude = "";// 右上角纬度
		String youShangJiao_longitude = "";// 右上角经度
		String currentPage = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		// Five slots are required when an array is set. An unset array leaves every coordinate
		// empty, and the URL below is then built with blank values.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				zuoXiaJiao_latitude = _paramArray[0];
			} else {
				zuoXiaJiao_latitude = "";
			}
			if (_paramArray[1] != null) {
				zuoXiaJiao_longitude = _paramArray[1];
			} else {
				zuoXiaJiao_longitude = "";
			}
			if (_paramArray[2] != null) {
				youShangJiao_latitude = _paramArray[2];
			} else {
				youShangJiao_latitude = "";
			}
			if (_paramArray[3] != null) {
				youShangJiao_longitude = _paramArray[3];
			} else {
				youShangJiao_longitude = "";
			}
			if (_paramArray[4] != null) {
				currentPage = _paramArray[4];
			} else {
				currentPage = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The values are concatenated into the URL rather than sent as pairs, with longitudes as x
		// and latitudes as y. Example: ["20", "10", "40", "30", "2"] gives x1=10, y1=20, x2=30,
		// y2=40 and currentPage=2, followed by a fixed keyword. The values are inserted exactly as
		// given.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jyet/depAction!list.do?x1="
						+ zuoXiaJiao_longitude + "&y1=" + zuoXiaJiao_latitude
						+ "&x2=" + youShangJiao_longitude + "&y2="
						+ youShangJiao_latitude + "&keyword=淮北"
						+ "&currentPage=" + currentPage);
		// false is used because every argument already sits in the query string, so no entity is
		// set and setParamsEntity is never called here.
		mgrqzNetManageBean.setHasParams(false);

		try {

			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseJYETData(); // 调用解析数据Json机器方法，并返回数据
			}

		} catch (Exception e) {
			// This catch takes every Exception, so a failed request, an empty result list or a
			// missing flag all end with null instead of propagating, unlike the methods that catch
			// only the encoding exception.
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取招聘会详细信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为id，paramArray[1]为page
	 *           </p>
	 * @return List<NoticeAndNews_Bean>
	 */
	public synchronized List<NoticeAndNews_Bean> toGetZhaoPinHui_Detail() {
		// 参数接收列表对象
		List<NoticeAndNews_Bean> mCylist = null;
		// 接收参数
		String id = "";
		String page = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		// Slot 0 is the job-fair id and slot 1 the page. Both are required when an array is set.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				id = _paramArray[0];
			} else {
				id = "";
			}
			if (_paramArray[1] != null) {
				page = _paramArray[1];
			} else {
				page = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb33Action!getZzxxs.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("page", page));
		params1.add(new BasicNameValuePair("id", id));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseNoticAndNewsData(); // 调用解析数据Json机器方法，并返回数据

				if (mCylist != null) {
					Log.i("招聘会详情记录条数", "" + mCylist.size());
				} else {
					Log.i("招聘会详情记录条数", "获取异常resultDataList为null");
				}
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取通知公告信息<br>
	 * @return List<NoticeAndNews_Bean>
	 */
	public synchronized List<NoticeAndNews_Bean> toGetTongZhiGongGao() {
		// 参数接收列表对象
		List<NoticeAndNews_Bean> mCylist = new ArrayList<NoticeAndNews_Bean>();

		// The whole body sits inside one try catching Exception, so any failure returns the
		// initial empty list rather than throwing.
		try {

			List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
			// 访问服务器
			NetManageBean mgrqzNetManageBean = new NetManageBean();
			Map<String, Object> paramsMap1 = new HashMap<String, Object>();
			mgrqzNetManageBean
					.setMyUrl("http://203.0.113.16:8889/jobdata/cb33Action!SearchRecruitment.do");
			// No pairs and no paging are sent, so the server's default result for the recruitment
			// search is returned.
			mgrqzNetManageBean.setHasParams(false);

			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				// This assignment replaces the empty list with whatever the parser returns, which
				// can be null. So the result is non-null only when content is absent or an
				// exception occurred.
				mCylist = analyse.analyseNoticAndNewsData(); // 调用解析数据Json机器方法，并返回数据
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取通知或新闻详情信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: 只有一个参数id
	 *           </p>
	 * @return JSONObject
	 */
	public synchronized JSONObject toGetNoticeOrNews_detail(String _url) {
		// 参数接收列表对象
		JSONObject mCylist = null;
		// 参数
		String id = "";
		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		// Only slot 0 is read as the detail id. The endpoint itself comes from the _url argument,
		// not from the array.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				id = _paramArray[0];
			} else {
				id = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// _url is appended to the hb_news base path as given, so the caller passes the action path
		// including any suffix, and the id is sent as hbnew.id.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/hb_news/hb/" + _url);
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("hbnew.id", id));

		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				// The detail is returned as a raw JSONObject rather than a bean, so callers read
				// fields by name.
				mCylist = analyse.analyseNoticAndNewsDetail(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	// 根据招聘会ID获取该招聘会所有的岗位名称
	public synchronized List<String> ZPH_toGetJobInforById() {
		// 参数接收列表对象
		List<String> mCylist = new LinkedList<String>();
		// 参数
		String id = "";
		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		// Slot 0 is the job-fair id. When no array is set, the id is empty and the URL ends with
		// an empty acb210 value.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				id = _paramArray[0];
			} else {
				id = "";
			}
		}
		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The id is concatenated into the query string as acb210, which is why hasParams is false
		// and no pairs are built.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb33Action!findJob.do?acb210="
						+ id); // 这里已经传参
		mgrqzNetManageBean.setHasParams(false);

		try {
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				// Job entries are parsed into NoticeAndNews_Bean objects, and only their acb21a
				// values are kept.
				List<NoticeAndNews_Bean> mlist = analyse.analyseZPHJobs(); // 调用解析数据Json机器方法，并返回数据
				// The guard skips both a null and an empty parse result. Otherwise each bean's
				// getAcb21a value is appended in order, so three parsed jobs give a three-element
				// list of their names, duplicates included.
				if (mlist != null && mlist.size() > 0) {
					for (int i = 0; i < mlist.size(); i++) {
						String message = mlist.get(i).getAcb21a();
						mCylist.add(message);
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The result is never null: it is the initial LinkedList, possibly empty, even after a
		// caught exception, and it may contain null entries if a bean has no name.
		return mCylist;

	}

	/**
	 * @function ：获取新闻资讯详情信息<br>
	 * @return JSONObject
	 */
	public synchronized JSONObject toGetNews_detail() {
		// 参数接收列表对象
		JSONObject mCylist = null;
		// 参数
		String id = "";
		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				id = _paramArray[0];
			} else {
				id = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The news detail is fetched by id from slot 0, sent under the field name newsId, and
		// parsed by analyseNewsDetail into a JSONObject.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/newsAction!getNewsDetails.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("newsId", id));

		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseNewsDetail(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取技能培训信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人证号:sfzh
	 *           </p>
	 * @return List<NoticeAndNews_Bean>
	 */
	public synchronized List<NoticeAndNews_Bean> toGetJiNengPeiXun() {
		// 参数接收列表对象
		List<NoticeAndNews_Bean> mCylist = null;
		// 接收参数
		String sfzh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				sfzh = _paramArray[0];
			} else {
				sfzh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The findInterview endpoint with cc20.aac002 is also used by the interview,
		// employment-news and recruitment methods. Here the response goes to
		// analyseNoticAndNewsData, not analyseMSYQData.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!findInterview.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("cc20.aac002", sfzh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				// Any list returned comes back without a count log, and a null parser result is
				// passed on as is.
				mCylist = analyse.analyseNoticAndNewsData(); // 调用解析数据Json机器方法，并返回数据
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取就业资讯信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人证号:sfzh
	 *           </p>
	 * @return List<NoticeAndNews_Bean> 把这个招聘会当做 新闻去处理，封装到bean对象
	 *         NoticeAndNews_Bean中
	 */
	public synchronized List<NoticeAndNews_Bean> toGetJiuYeZiXun() {
		// 参数接收列表对象
		List<NoticeAndNews_Bean> mCylist = null;
		// 接收参数
		String sfzh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				sfzh = _paramArray[0];
			} else {
				sfzh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The request is identical to the training method's: same endpoint, same single identity
		// field from slot 0, same parser. Only the caller's interpretation of the result differs.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!findInterview.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("cc20.aac002", sfzh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseNoticAndNewsData(); // 调用解析数据Json机器方法，并返回数据
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取政策法规信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为page
	 *           </p>
	 * @return List<News_Bean> 政策法规的封装的Bean
	 */
	public synchronized List<News_Bean> toGetZhengCeFaGui() {
		// 参数接收列表对象
		List<News_Bean> mCylist = null;
		// 接收参数
		String page = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				page = _paramArray[0];
			} else {
				page = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/newsAction!SearchNews.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("news.ast_type", "3"));
		params1.add(new BasicNameValuePair("page", page));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseNewsData(); // 调用解析数据Json机器方法，并返回数据
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取机关招录信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人证号:sfzh
	 *           </p>
	 * @return List<NoticeAndNews_Bean> 机关招录的封装的Bean
	 */
	public synchronized List<NoticeAndNews_Bean> toGetJiGuanZhaoLu() {
		// 参数接收列表对象
		List<NoticeAndNews_Bean> mCylist = null;
		// 接收参数
		String sfzh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				sfzh = _paramArray[0];
			} else {
				sfzh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The same interview endpoint and identity field are used again, with results parsed as
		// NoticeAndNews_Bean items.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!findInterview.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("cc20.aac002", sfzh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseNoticAndNewsData(); // 调用解析数据Json机器方法，并返回数据
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取养老信息账户列表<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人证号
	 *           </p>
	 * @return List<SBCX_account_bean> 养老账户的封装的Bean
	 */
	public synchronized List<SBCX_account_bean> toGetYangLaoChaXun() {
		// 参数接收列表对象
		List<SBCX_account_bean> mCylist = null;
		// 接收参数
		String sfzh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				sfzh = _paramArray[0];
			} else {
				sfzh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// The social-insurance queries use the JobInterface service and the
		// doGetSBCXDataFromServer transport, except the medical count query further down.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:10002/JobInterface/SocialAction!getAccount");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("sfzh", sfzh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetSBCXDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseSBCXAccountBeanData(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取养老信息明细<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人编号
	 *           </p>
	 * @return List<SBCX_social_bean> 养老明细的封装的Bean
	 */
	public synchronized List<SBCX_social_bean> toGetYangLaoChaXunDetail() {
		// 参数接收列表对象
		List<SBCX_social_bean> mCylist = null;
		// 接收参数
		String grbh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				grbh = _paramArray[0];
			} else {
				grbh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:10002/JobInterface/SocialAction!getAc20");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("aac001", grbh));
		// Slot 0 here is the personal number, sent as aac001, not the identity number used by the
		// account query. Callers must pass the value that matches each endpoint.
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetSBCXDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseSBCXSocialBeanData(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：查询养老专项余额<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人编号
	 *           </p>
	 * @return List<SBCX_balance_bean> 养老余额的封装的Bean
	 */
	public synchronized List<SBCX_balance_bean> toGetYangLaoChaXunBalance() {
		// 参数接收列表对象
		List<SBCX_balance_bean> mCylist = null;
		// 接收参数
		String grbh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				grbh = _paramArray[0];
			} else {
				grbh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:10002/JobInterface/SocialAction!getPensionBalance");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("aac001", grbh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetSBCXDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseSBCXSocialBeanBalance(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：查询医保账户余额<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人编号
	 *           </p>
	 * @return List<YBCX_balance_bean> 医保余额的封装的Bean
	 */
	public synchronized List<YBCX_balance_bean> toGetYiBaoChaXunBalance() {
		// 参数接收列表对象
		List<YBCX_balance_bean> mCylist = null;
		// 接收参数
		String grbh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				grbh = _paramArray[0];
			} else {
				grbh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:10002/JobInterface/SocialAction!getMedicalBalance");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("aac001", grbh));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetSBCXDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				// The medical balance uses its own parser, analyseSBCXMedicalBeanBalance, into
				// YBCX_balance_bean items, though the request shape matches the pension balance
				// call.
				mCylist = analyse.analyseSBCXMedicalBeanBalance(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取医保账户明细条数<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为个人编号
	 *           </p>
	 * @return String 医保明细条数
	 */
	public synchronized String toGetYiBaoChaXunCount() {
		// 参数接收列表对象
		String mCylist = "";
		// 接收参数
		String grbh = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				grbh = _paramArray[0];
			} else {
				grbh = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:10002/JobInterface/SocialAction!getMedicalDetailCount");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("aac001", grbh));
		// This count query goes through doGetDataFromServer, not the SBCX transport used by the
		// neighbouring medical queries.
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			// The content string itself is returned unparsed, so the count arrives as text, and it
			// stays "" when no content is reported or the encoding step throws.
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				mCylist = (String) paramsMap1.get("content");
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Callers converting this value to a number must handle the empty string.
		return mCylist;
	}

	/**
	 * @function ：获取个人账户信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为aac002，paramArray[1]为aac003
	 *           </p>
	 * @return List<SBCX_Bean> 个人账户的封装的Bean
	 */
	public synchronized List<SBCX_Bean> toGetGeRenZhangHu() {
		// 参数接收列表对象
		List<SBCX_Bean> mCylist = null;
		// 接收参数
		String aac002 = "";
		String aac003 = "";

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		// Two slots are required when an array is set: slot 0 goes out as grzh.aac002 and slot 1
		// as grzh.aac003.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				aac002 = _paramArray[0];
			} else {
				aac002 = "";
			}
			if (_paramArray[1] != null) {
				aac003 = _paramArray[1];
			} else {
				aac003 = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/hb_news/hb/sbcxAction!grzh.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("grzh.aac002", aac002));
		params1.add(new BasicNameValuePair("grzh.aac003", aac003));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseGeRenZhangHu(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取医保查询明细信息<br>
	 *           <p>
	 *           <br>
	 *           参数说明<br>
	 *           参数数组索引如下: paramArray[0]为aac001，paramArray[1]为page，
	 *           paramArray[2]为pageSize
	 *           </p>
	 * @return List<SBCX_medical_bean> 医保查询的封装的Bean
	 */
	public synchronized List<SBCX_medical_bean> toGetYiBaoChaXunDetail() {
		// 参数接收列表对象
		List<SBCX_medical_bean> mCylist = null;
		// 接收参数
		String aac001 = "";
		String page = "";
		String pageSize = "";
		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		// Three slots are required when an array is set: aac001, page and pageSize, in that order.
		if (_paramArray != null) {
			if (_paramArray[0] != null) {
				aac001 = _paramArray[0];
			} else {
				aac001 = "";
			}
			if (_paramArray[1] != null) {
				page = _paramArray[1];
			} else {
				page = "";
			}
			if (_paramArray[2] != null) {
				pageSize = _paramArray[2];
			} else {
				pageSize = "";
			}
		}

		List<Map<String, Object>> jsonList = new ArrayList<Map<String, Object>>();
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:10002/JobInterface/SocialAction!getMedicalDetail");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("aac001", aac001));
		params1.add(new BasicNameValuePair("page", page));
		params1.add(new BasicNameValuePair("pageSize", pageSize));
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			jsonList = NetWorkManage.doGetSBCXDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseYiBaoChaXun(); // 调用解析数据Json机器方法，并返回数据

			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：发送面试邀请已被阅读的标记<br>
	 * @param id 面试邀请id
	 */
	public void sendMSYQHasRead(String id) {

		// 读取并获取参数
		String[] _paramArray = getParamArray(); // 获取动态接口参数
		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		// The interview id comes only from the method argument. The stored array is read but has
		// no effect on the request.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/cb21Action!updateInterview.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("cc22.id", id)); // 只传入面试邀请id

		// The id is printed before sending, so the console shows it even when the request later
		// fails.
		System.out.println("no read id:" + id);

		// The response list is discarded and nothing is returned, so the caller gets no sign of
		// whether the server recorded the read flag; only the encoding exception is caught.
		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，通知服务器
			NetWorkManage.doGetDataFromServer(mgrqzNetManageBean);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	// 获取服务器上的文件信息
	public synchronized List<FileManage_Bean> toGetImageInformation() {
		// 参数接收列表对象
		List<FileManage_Bean> mCylist = null;

		// 参数为mark、id和updatetime
		String[] _paramArray = getParamArray(); // 获取动态接口参数

		// 访问服务器
		NetManageBean mgrqzNetManageBean = new NetManageBean();
		Map<String, Object> paramsMap1 = new HashMap<String, Object>();
		// Unlike the other methods, this one reads slot 0 without a null check, so an array must
		// be stored before calling or a NullPointerException is thrown.
		mgrqzNetManageBean
				.setMyUrl("http://203.0.113.16:8889/jobdata/gltpAction!getImageInfo.do");
		mgrqzNetManageBean.setHasParams(true);

		LinkedList<BasicNameValuePair> params1 = new LinkedList<BasicNameValuePair>();
		// 封装参数
		params1.add(new BasicNameValuePair("mark", _paramArray[0]));

		// 如果是未登录，则不用添加id和updatetime参数
		if ("alreadylogged".equals(_paramArray[0])) {
			// Only when slot 0 is exactly "alreadylogged" are id and updatetime added from slots 1
			// and 2, which then must exist. Any other mark sends the mark field alone. Example:
			// ["alreadylogged", "7", "t"] sends three fields, while ["other"] sends one.
			params1.add(new BasicNameValuePair("id", _paramArray[1]));
			params1.add(new BasicNameValuePair("updatetime", _paramArray[2]));
		}

		try {
			// 设置参数实体类
			mgrqzNetManageBean.setParamsEntity(params1);
			// 传递数据模型，获取服务器的数据
			List<Map<String, Object>> jsonList = NetWorkManage
					.doGetDataFromServer(mgrqzNetManageBean);
			// 访问成功，获取到Json字符串
			paramsMap1 = jsonList.get(0);
			// The file list is parsed by analyseFileManage into FileManage_Bean items, and its
			// size is logged like the other list fetches.
			if ((Boolean) paramsMap1.get("isHasContent")) {
				// 获取到请求的字符串
				String json = (String) paramsMap1.get("content");
				AnalyseJson analyse = new AnalyseJson(json); // 解析Json工具类
				mCylist = analyse.analyseFileManage(); // 调用解析数据Json机器方法，并返回数据

				if (mCylist != null) {
					Log.i("服务器图片文件信息记录条数", "" + mCylist.size());
				} else {
					Log.i("服务器图片文件信息记录条数", "获取异常resultDataList为null");
				}
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return mCylist;
	}

	/**
	 * @function ：获取向服务器传入的参数<br>
	 * @return String[] 参数数组
	 */
	public String[] getParamArray() {
		// Returns the stored reference itself, so a change a caller makes to the array elements is
		// seen by the next fetch.
		return paramArray;
	}

	public void setParamArray(String[] paramArray) {
		// Stores the caller's array without copying; the fetch methods read whatever the array
		// holds at call time, and null is allowed and means all fields are sent blank.
		this.paramArray = paramArray;
	}

	public long getPositionID() {
		return positionID;
	}

	public void setPositionID(long positionID) {
		this.positionID = positionID;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		// Only toLogin reads this value, where exactly "-100" switches the login to the mark field
		// instead of bcc229.
		this.mark = mark;
	}

}
