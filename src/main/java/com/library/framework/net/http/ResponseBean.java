/*
 * Base reply bean filled from JSON; RetCode starts at -1, so a reply without RetCode reads as
 * failed.
 */
package com.library.framework.net.http;

import com.google.gson.annotations.Expose;

/**
 * 响应实体的基类，RetCode 为 0 表示成功
 */
public class ResponseBean {

	/** 返回码 */
	@Expose
	public int RetCode = -1;

	/** 返回信息 */
	@Expose
	public String RetMsg;

	/** 返回码是否表示成功 */
	public boolean isResuletCode() {
		return RetCode == 0;
	}
}
