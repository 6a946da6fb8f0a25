/*
 * Plain holder of a Long id and five Strings, with getters and setters that store whatever they
 * receive.
 */
package com.library.framework.project.bean;

public class WDSQ_Bean {
	/**
	 * A boxed Long, so it stays null until setId is called, and callers that unbox it must check
	 * for null first; unlike QYZP_Bean, no setter here replaces null with a default.
	 */
	private Long id;
	/**
	 * 申请单ID
	 */
	private String acc22e;
	/**
	 * 申请人姓名
	 */
	private String aac003;
	/**
	 * 申请人身份证
	 */
	private String acb21a;
	/**
	 * 申请单位（单位数据库单位名称）
	 */
	private String aab004;
	/**
	 * 审核状态
	 */
	private String acb208;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAcc22e() {
		return acc22e;
	}

	public void setAcc22e(String acc22e) {
		this.acc22e = acc22e;
	}

	public String getAac003() {
		return aac003;
	}

	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}

	public String getAcb21a() {
		return acb21a;
	}

	public void setAcb21a(String acb21a) {
		this.acb21a = acb21a;
	}

	public String getAab004() {
		return aab004;
	}

	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}

	public String getAcb208() {
		return acb208;
	}

	public void setAcb208(String acb208) {
		this.acb208 = acb208;
	}

}
