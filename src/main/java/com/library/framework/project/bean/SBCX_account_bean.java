/*
 * Plain holder for one social insurance account lookup result, with fields named aac001, aac002,
 * aac003 and aac007; all are reference types, so any field the result lacks stays null.
 */
package com.library.framework.project.bean;

import java.util.Date;

/**
 * 社保账户查询结果BEAN
 */
public class SBCX_account_bean {

	/**
	 * 个人编号
	 */
	private String aac001;
	/**
	 * 身份证号
	 */
	private String aac002;
	/**
	 * 姓名
	 */
	private String aac003;
	/**
	 * 参加工作日期
	 */
	private Date aac007;

	public String getAac001() {
		return aac001;
	}

	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}

	public String getAac002() {
		return aac002;
	}

	public void setAac002(String aac002) {
		this.aac002 = aac002;
	}

	public String getAac003() {
		return aac003;
	}

	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}

	public Date getAac007() {
		return aac007;
	}

	public void setAac007(Date aac007) {
		this.aac007 = aac007;
	}
}
