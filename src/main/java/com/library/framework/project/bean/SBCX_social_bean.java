/*
 * Plain holder for one pension payment row; compute_00 and compute_01 are boxed Double, so a
 * missing value stays null and unboxing it into a double would throw.
 */
package com.library.framework.project.bean;

/**
 * 养老缴费明细BEAN
 */
public class SBCX_social_bean {

	/**
	 * 险种
	 */
	private String aae140;
	/**
	 * 缴费月数
	 */
	private Double compute_00;
	/**
	 * 缴费年月
	 */
	private String aae210;
	/**
	 * 缴费金额
	 */
	private Double compute_01;

	public String getAae140() {
		return aae140;
	}

	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}

	public Double getCompute_00() {
		return compute_00;
	}

	public void setCompute_00(Double compute_00) {
		this.compute_00 = compute_00;
	}

	public String getAae210() {
		return aae210;
	}

	public void setAae210(String aae210) {
		this.aae210 = aae210;
	}

	public Double getCompute_01() {
		return compute_01;
	}

	public void setCompute_01(Double compute_01) {
		this.compute_01 = compute_01;
	}
}
