/*
 * Turns one server response string, fixed at construction, into typed bean lists, raw JSONObjects
 * or a message string using fastjson. Each public method reparses the stored text through
 * initJSONObject or initSBCX_JSONObject, which run the same steps. It then asks analyseIfHasData
 * whether the response's success flag is set, and only on success reads the "obj" field as an
 * array or object. The login methods and analyseJYETData also write results into static fields of
 * Resource, so code reading those fields must run the matching parse first. Unparseable or empty
 * content gives null from most methods, "" from analyseVersionUpdate and "REGISTER_FAILED" from
 * analyseUserRegister.
 */
package com.library.framework.project.util.json;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.library.framework.project.bean.FileManage_Bean;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.bean.JYET_Bean;
import com.library.framework.project.bean.MSYQ_Bean;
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
import com.library.framework.project.bean.YLCX_Bean;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.util.Resource;

import java.util.List;

/**
 * 解析Json
 */
public class AnalyseJson {

	/**
	 * Left null when the constructor gets null; both init methods check for null and empty text,
	 * so such an instance only ever produces the failure results.
	 */
	private String mContent;

	public AnalyseJson(String content) {
		if (content != null) {
			mContent = content;
		}
	}

	
	/**
	 * 解析版本号
	 */
	public String analyseVersionUpdate() {
		// Only the first element of the "obj" array is read: for
		// {"success":true,"obj":[{"versionNumber":"2.1"}]} the result is "2.1". A false flag or
		// unparseable text keeps the "" default.
		JSONObject obj = initJSONObject();
	
		String versionNumber="";
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
		JSONArray jsonArray = obj.getJSONArray("obj");
		JSONObject versionObject = jsonArray.getJSONObject(0);
		versionNumber=versionObject.getString("versionNumber");
		}
		return versionNumber;
	}
	
	
	
	/**
	 * 解析登陆信息
	 */
	public String analyseUserLogin() {
		JSONObject obj = initJSONObject();
		String message = null;
		String ifHasData = analyseIfHasData(obj);
		// Prints the whole parsed response, or null when parsing failed, not just the flag.
		System.out.println("是否有数据：" + obj);
		if ("success".equals(ifHasData)) {
			// The "obj" field is read back as text and parsed again into an object. Its fields
			// fill the static user fields in Resource, which other code reads after this call.
			JSONObject jsonObj = JSON.parseObject(obj.getString("obj"));
			if (jsonObj != null) {
				Resource.USER_SFZH = jsonObj.getString("aac002");
				Resource.USER_NAME = jsonObj.getString("aac003");
				Resource.RESUME_EFFECTIVE = jsonObj.getBoolean("sfgq");
			}

			// The server message is returned whether the flag is true or false, so a null result
			// only means the text did not parse.
			message = obj.getString("message");
		} else if (obj != null) {// 回复无法解析时返回null
			message = obj.getString("message");
		}
		return message;
	}
	
	/**
	 * 解析登陆信息
	 */
	public String analyseShenQingLogin() {
		// Same flow as analyseUserLogin but leaves Resource.RESUME_EFFECTIVE untouched, so it
		// keeps whatever an earlier login stored.
		JSONObject obj = initJSONObject();
		String message = null;
		String ifHasData = analyseIfHasData(obj);
		System.out.println("是否有数据：" + obj);
		if ("success".equals(ifHasData)) {
			JSONObject jsonObj = JSON.parseObject(obj.getString("obj"));
			if (jsonObj != null) {
				Resource.USER_SFZH = jsonObj.getString("aac002");
				Resource.USER_NAME = jsonObj.getString("aac003");
			}
			message = obj.getString("message");
		} else if (obj != null) {// 回复无法解析时返回null
			message = obj.getString("message");
		}
		return message;
	}
	/**
	 * 解析注册信息
	 */
	public String analyseUserRegister() {
		JSONObject obj = initJSONObject();
		String message = null;
		String ifHasData = analyseIfHasData(obj);
		// Any outcome other than success becomes the fixed "REGISTER_FAILED" marker, including
		// text that did not parse. The caller cannot tell a server rejection from a broken
		// response.
		if ("success".equals(ifHasData)) {
			message = obj.getString("message");
		} else {
			message = "REGISTER_FAILED";
		}
		return message;
	}

	/**
	 * 解析最新公告数据
	 */
	public List<ZXGG_Bean> analyseZXGGData() {
		// The list methods below all follow this pattern: null unless the flag is true. The "obj"
		// array is written back to text and bound element by element to the bean class.
		JSONObject obj = initJSONObject();
		List<ZXGG_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), ZXGG_Bean.class);
		}
		return dataList;
	}

	/**
	 * 解析个人求职数据
	 */
	public List<GRQZ_Bean> analyseGRQZData() {
		JSONObject obj = initJSONObject();
		List<GRQZ_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), GRQZ_Bean.class);
		}
		return dataList;
	}

	/**
	 * 解析企业招聘数据
	 */
	public List<QYZP_Bean> analyseQYZPData() {
		JSONObject obj = initJSONObject();
		List<QYZP_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), QYZP_Bean.class);
		}
		return dataList;
	}

	/**
	 * 解析WDMS列表数据
	 */
	public List<WDSQ_Bean> analyseWDMSData() {
		JSONObject obj = initJSONObject();
		List<WDSQ_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), WDSQ_Bean.class);
		}
		return dataList;
	}

	/**
	 * 解析MSYQ列表数据
	 */
	public List<MSYQ_Bean> analyseMSYQData() {
		JSONObject obj = initJSONObject();
		List<MSYQ_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), MSYQ_Bean.class);
		}
		return dataList;
	}

	/**
	 * 解析通知公告新闻资讯数据
	 */
	public List<NoticeAndNews_Bean> analyseNoticAndNewsData() {
		JSONObject obj = initJSONObject();
		List<NoticeAndNews_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), NoticeAndNews_Bean.class);
		}
		return dataList;
	}
	/**
	 * The social-security parsers wrap the array read and binding in a try block, so a missing or
	 * mistyped "obj" field returns null instead of throwing to the caller.
	 */
	public List<SBCX_account_bean> analyseSBCXAccountBeanData(){
		JSONObject obj = initSBCX_JSONObject();
		List<SBCX_account_bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		try{
				if ("success".equals(ifHasData)) {
					JSONArray arr = obj.getJSONArray("obj");
					dataList = JSON.parseArray(arr.toString(),SBCX_account_bean.class);
				}
		}catch(Exception e){
			dataList = null;
		}
		return dataList;
	}
	
	public List<SBCX_social_bean> analyseSBCXSocialBeanData(){
		JSONObject obj = initSBCX_JSONObject();
		List<SBCX_social_bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		try{ 
		  	if ("success".equals(ifHasData)) {
		  		JSONArray arr = obj.getJSONArray("obj");
				dataList = JSON.parseArray(arr.toString(),SBCX_social_bean.class);
		  	}
		}catch(Exception e){
			dataList = null;
		}	
		return dataList;
	}
	
	/**
	 * Binds the "obj" array to SBCX_balance_bean; any failure inside the try gives null.
	 */
	public List<SBCX_balance_bean> analyseSBCXSocialBeanBalance(){
		JSONObject obj = initSBCX_JSONObject();
		List<SBCX_balance_bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		try{
	   		if ("success".equals(ifHasData)) {
	   			JSONArray arr = obj.getJSONArray("obj");
	   			dataList = JSON.parseArray(arr.toString(),
	   					SBCX_balance_bean.class);
	   		} 
		}catch(Exception e) {
			dataList = null;
		}
		return dataList;
	}
	
	/**
	 * Despite the Social-style name pattern, the elements are bound to YBCX_balance_bean.
	 */
	public List<YBCX_balance_bean> analyseSBCXMedicalBeanBalance(){
		JSONObject obj = initSBCX_JSONObject();
		List<YBCX_balance_bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		try{
	   		if ("success".equals(ifHasData)) {
	   			JSONArray arr = obj.getJSONArray("obj");
	   			dataList = JSON.parseArray(arr.toString(),
	   					YBCX_balance_bean.class);
	   		} 
		}catch(Exception e) {
			dataList = null;
		}
		return dataList;
	}
	
	
	/**
	 * 解析CYET列表数据
	 */
	public List<JYET_Bean> analyseCYETData() {
		JSONObject obj = initJSONObject();
		List<JYET_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), JYET_Bean.class);
		}
		return dataList;
	}

	/**
	 * 解析就业e图数据：第3项为总数，第4项为列表
	 */
	public List<JYET_Bean> analyseJYETData() {
		// The "obj" array is read by position: index 2 holds the total count as text and index 3
		// the nested item list. For ["a","b","57",[...]] the count "57" goes to Resource and the
		// list comes from index 3. With three elements the count is stored, but reading index 3
		// throws. The error is logged and null is returned, so the stored count and the list can
		// disagree.
		List<JYET_Bean> dataList = null;
		JSONObject obj = initJSONObject();
		String ifHasData = analyseIfHasData(obj);
		try {
			if ("success".equals(ifHasData)) {
				JSONArray arr = obj.getJSONArray("obj");
				// An empty or absent array skips both the count and the list, leaving any earlier
				// count in Resource.
				if (arr != null && arr.size() > 0) {
					Resource.setEtu_TotalCount(arr.getString(2));
					JSONArray array = arr.getJSONArray(3);
					dataList = JSON.parseArray(array.toString(), JYET_Bean.class);
				}
			}
		} catch (Exception e) {
			Log.i("就业e图首页json解析异常", e.getMessage());
		}
		return dataList;
	}

	/**
	 * 解析新闻数据
	 */
	public List<News_Bean> analyseNewsData() {
		JSONObject obj = initJSONObject();
		List<News_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), News_Bean.class);
		}
		return dataList;
	}

	/**
	 * 解析通知公告和新闻资讯详情
	 */
	public JSONObject analyseNoticAndNewsDetail() {
		// Returns the "obj" field parsed as an object, or null when the flag is false.
		// analyseNewsDetail below runs the same steps.
		JSONObject obj = initJSONObject();
		JSONObject jsonObj = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			String message = obj.getString("obj");
			jsonObj = JSON.parseObject(message);
		}
		return jsonObj;
	}
   /**
    * Job-fair entries reuse NoticeAndNews_Bean for their elements.
    */
   public List<NoticeAndNews_Bean> analyseZPHJobs(){
	   JSONObject obj = initJSONObject();
	   List<NoticeAndNews_Bean> beas = null;
	   String ifHasData = analyseIfHasData(obj);
	   if("success".equals(ifHasData)) {
		   JSONArray arr = obj.getJSONArray("obj");
		   beas =  JSON.parseArray(arr.toString(), NoticeAndNews_Bean.class);
	   }
	   return beas;
   }
	/**
	 * 解析新闻资讯详情
	 */
	public JSONObject analyseNewsDetail() {
		JSONObject obj = initJSONObject();
		JSONObject jsonObj = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			String message = obj.getString("obj");
			jsonObj = JSON.parseObject(message);
		}
		return jsonObj;
	}

	/**
	 * 社保查询，个人账户查询
	 */
	public List<SBCX_Bean> analyseGeRenZhangHu() {
		// Binds the "obj" array to SBCX_Bean; without a try block, binding errors reach the
		// caller.
		JSONObject obj = initJSONObject();
		List<SBCX_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), SBCX_Bean.class);
		}
		return dataList;
	}

	/**
	 * 社保查询，养老保险查询
	 */
	public List<YLCX_Bean> analyseYangLaoChaXun() {
		JSONObject obj = initJSONObject();
		List<YLCX_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), YLCX_Bean.class);
		}
		return dataList;
	}
	/**
	 * 社保查询，医保查询
	 */
	public List<SBCX_medical_bean> analyseYiBaoChaXun() {
		// Uses the try-wrapped pattern of the other social-security parsers, so any binding error
		// yields null.
		JSONObject obj = initSBCX_JSONObject();
		List<SBCX_medical_bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		try{
			if ("success".equals(ifHasData)) {
				JSONArray arr = obj.getJSONArray("obj");
				dataList = JSON.parseArray(arr.toString(), SBCX_medical_bean.class);
			}
		}catch(Exception e){
			 dataList = null;
		}
		return dataList;
	}
	//解析文档管理
	public List<FileManage_Bean> analyseFileImfor(){
		// Same steps and bean class as analyseFileManage at the end of the class.
		JSONObject obj = initJSONObject();
		List<FileManage_Bean> beanList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			beanList = JSON.parseArray(arr.toString(), FileManage_Bean.class);
		}
		return beanList;
	}
	
	/**
	 * 初始化JSON
	 */
	private JSONObject initJSONObject()
	{
		// Null here is the signal every caller relies on; analyseIfHasData maps it to "", which
		// matches no success check.
		JSONObject jsonObj = null;
		try {
			if (mContent != null && mContent.length() > 0) {
				// Parses the text, serialises the result back to text, then parses that as an
				// object. Any exception from either step is printed and swallowed, so malformed
				// text yields null.
				Object obj = JSON.parse(mContent);
				jsonObj = JSON.parseObject(obj.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return jsonObj;
	}
	
	/**
	 * Same steps as initJSONObject; only the social-security and medical parsers call it.
	 */
	private JSONObject initSBCX_JSONObject()
	{
		JSONObject jsonObj = null;
		try {
			if (mContent != null && mContent.length() > 0) {
				Object obj = JSON.parse(mContent);
				jsonObj = JSON.parseObject(obj.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return jsonObj;
	}
	
	/**
	 * 解析返回数据是否有结果
	 */
	private String analyseIfHasData(JSONObject obj)
	{
		// "" for a null object, "success" or "false" otherwise. Callers compare against "success"
		// only, so "" and "false" both take the failure path.
		String message = "";
		if (obj != null) {
			boolean ifHasData = obj.getBoolean("success");
			if (ifHasData) {
				message = "success";
			} else {
				message = "false";
			}
		}
		return message;
	}
	/**
	 * 解析返回异常消息
	 */
	private String getErrorMessage()
	{
		// Returns null whatever the stored content holds.
		return null;
	}
	//解析文档管理
	public List<FileManage_Bean> analyseFileManage(){
		// Returns null unless the flag is true, otherwise the "obj" array bound to
		// FileManage_Bean; binding errors are not caught here.
		JSONObject obj = initJSONObject();
		List<FileManage_Bean> dataList = null;
		String ifHasData = analyseIfHasData(obj);
		if ("success".equals(ifHasData)) {
			JSONArray arr = obj.getJSONArray("obj");
			dataList = JSON.parseArray(arr.toString(), FileManage_Bean.class);
		}
		return dataList;
	}
}
