/*
 * Plain holder of a long id, a float and a String with unchecked getters and setters; the numeric
 * fields start at 0 and the String at null.
 */
package com.library.framework.project.bean;

/**
 * 
 *         社保卡余额查询结果BEAN
 * 
 */
public class SBCX_balance_bean {

	private long id;
	private float jiner;
	private String aac001;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public float getJiner() {
		return jiner;
	}

	public void setJiner(float jiner) {
		this.jiner = jiner;
	}

	public String getAac001() {
		return aac001;
	}

	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}
}
