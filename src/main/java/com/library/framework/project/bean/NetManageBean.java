/*
 * Carries the settings for one HTTP request: a target URL, an integer request mode and an optional
 * form-encoded body. Callers fill it in through the setters and read it back through the getters.
 */
package com.library.framework.project.bean;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class NetManageBean {
	public String myUrl;//连接路线
	public int myPort;//请求的方式
	public HttpEntity paramsEntity;//参数
	/**
	 * Starts as false and is never changed by setParamsEntity; callers must set it themselves.
	 */
	public boolean isHasParams = false;
	//连接路线
	public String getMyUrl() {
		return myUrl;
	}
	public void setMyUrl(String myUrl) {
		this.myUrl = myUrl;
	}
	//Port请求方式
	public int getMyPort(){
		return myPort;
	}
	public void setMyPort(int port){
		this.myPort =port;
	}
	//参数
	public HttpEntity getParamsEntity() {
		return paramsEntity;
	}
	/**
	 * Builds a UTF-8 form body from name-value pairs. A null or empty list leaves the existing
	 * entity untouched, which stays null if it was never set.
	 */
	public void setParamsEntity(LinkedList<? extends BasicNameValuePair> param) throws UnsupportedEncodingException{
		if(null != param && param.size()>0){
			this.paramsEntity = new UrlEncodedFormEntity(param,"utf8");
		}
	}
	public boolean isHasParams() {
		return isHasParams;
	}
	public void setHasParams(boolean isHasParams) {
		this.isHasParams = isHasParams;
	}
	
}
