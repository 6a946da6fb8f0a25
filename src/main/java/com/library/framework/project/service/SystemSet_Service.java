/*
 * Checks whether the server offers a newer app version. manageSystemVersionCode reads the
 * installed versionCode and posts it as the 'version' parameter through NetWorkManage. It then
 * reads the first returned map. When isHasContent is true, the content JSON is parsed by
 * AnalyseJson and the version string is compared numerically with the installed code. Any missing
 * content, an empty version string or an encoding failure yields false.
 */
package com.library.framework.project.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.library.framework.project.bean.NetManageBean;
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
 * 系统设置的后台服务方法
 *
 */
@SuppressLint("UseValueOf")
public class SystemSet_Service {
	
	/**
	 * 检查系统新版本
	 * @return 服务器版本号大于当前版本号时返回true
	 */
	public boolean manageSystemVersionCode(Activity act) {
		
		// Stays -1 if the package lookup fails; that value is then sent to the server, and any
		// server version of 0 or more counts as newer.
		int versionCode = -1;// 系统当前版本
		
		ArrayList<?> returnList = null;
		NetManageBean mNetManageBean = null;
		HashMap<String , Object> map = null;
		Map<String, Object> mMap = null;
		LinkedList<BasicNameValuePair> mParamsList = null;
		
		boolean isHasNewVersion = false;
		Integer versionCode1 = null;
		

		try {
			//当前系统版本号
			versionCode =  act.getPackageManager().getPackageInfo("com.library.framework", 0).versionCode;
			Log.i("系统当前版本versionCode: ", versionCode +"");
			
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		} 
		
		returnList = new ArrayList<Object>();
		mNetManageBean = new NetManageBean();
		map = new HashMap<String, Object>();
		mNetManageBean.setMyUrl("http://203.0.113.1:8889/jobdata/versionAction!manageVersionCode.do");
		mNetManageBean.setHasParams(true);
		mParamsList = new LinkedList<BasicNameValuePair>();
		mParamsList.add(new BasicNameValuePair("version", String.valueOf(versionCode)));
		
	    try {
	    	mNetManageBean.setParamsEntity(mParamsList);
			returnList = NetWorkManage.doGetDataFromServer(mNetManageBean);
			// Only the first element of the returned list is used; it is cast to a map holding a
			// Boolean isHasContent and a String content.
			mMap = (Map<String, Object>) returnList.get(0);
			Boolean isHasContent = (Boolean) mMap.get("isHasContent");
			
			if(isHasContent){
				
				String content = (String) mMap.get("content");
				AnalyseJson analyseJson = new AnalyseJson(content);
				String versionStr = analyseJson.analyseVersionUpdate();

				if(versionStr != null && versionStr.length() >0){
					
					// Parses decimal text, for example installed 11 with server '12' gives true,
					// while '11' gives false.
					versionCode1 = new Integer(versionStr);
					isHasNewVersion = versionCode1.intValue() > versionCode;
					
				}else{
					isHasNewVersion = false;
				}
			}else{
				isHasNewVersion = false;
			}
		} catch (UnsupportedEncodingException e) {
			
			// A failure to encode the request parameters is reported as no new version.
			isHasNewVersion = false;
			Log.e("BasicNameValuePair 抛出异常  ：", e.getMessage());
		}
		
		return isHasNewVersion;
   }


}
