package com.library.framework.net.http;

/**
 * 响应实体的基类，RetCode 为 0 表示成功
 */
public class ResponseBean {

	/** 返回码 */
	public int RetCode = -1;

	/** 返回信息 */
	public String RetMsg;

	/** 返回码是否表示成功 */
	public boolean isResuletCode() {
		return RetCode == 0;
	}
}
