/*
 * Holds one balance value, boxed so an absent balance stays null.
 */
package com.library.framework.project.bean;

/**
 * 医保余额BEAN
 */
public class YBCX_balance_bean {

	/**
	 * 个人账户余额
	 */
	private Double akc087;

	public Double getAkc087() {
		return akc087;
	}

	public void setAkc087(Double akc087) {
		this.akc087 = akc087;
	}
}
