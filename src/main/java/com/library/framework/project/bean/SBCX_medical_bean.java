/*
 * Plain holder of a long id and four Strings, with getters and setters that store values
 * unchanged.
 */
package com.library.framework.project.bean;

/**
 * 
 *         社保卡上次最大门诊支付结果BEAN
 * 
 */
public class SBCX_medical_bean {

	/**
	 * These fields have package access, so other classes in this package can read or write them
	 * without going through the accessors.
	 */
	long id;
	String zfDate;
	String zhje;
	String zfJg;
	String aac001;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getZfDate() {
		return zfDate;
	}

	public void setZfDate(String zfDate) {
		this.zfDate = zfDate;
	}

	public String getZfJg() {
		return zfJg;
	}

	public void setZfJg(String zfJg) {
		this.zfJg = zfJg;
	}

	public String getZhje() {
		return zhje;
	}

	public void setZhje(String zhje) {
		this.zhje = zhje;
	}

	public String getAac001() {
		return aac001;
	}

	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}

}
