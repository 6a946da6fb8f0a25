package com.library.framework.net.http;

import java.io.InputStream;
import java.util.Map;

/**
 * 请求参数与响应解析
 */
public interface RequestParam {

	/** 请求参数 */
	Map<String, String> getParams();

	/** 请求方式 */
	int getRequestType();

	/** 请求地址 */
	String getURL();

	/** 响应信息 */
	String getResponseMsg();

	/** 请求是否成功 */
	boolean isRequestOK();

	/** 解析响应流 */
	RequestParam Resolver(InputStream response);

	/** 解析响应字符串 */
	RequestParam Resolver(String response);

	/** 解析后的响应实体 */
	ResponseBean getResponse();
}
