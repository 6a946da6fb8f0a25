/*
 * Plain serializable holder for one service organization: name, address, contact and phone as
 * strings, plus its position. lat and lng are primitive doubles, so an unset position reads as 0.0
 * rather than null.
 */
package com.library.framework.project.bean;

import java.io.Serializable;

/**
 * 创业E图（服务机构）BEAN
 */
public class JYET_Bean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
	 * this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 机构名称
	 */
	private String name;
	/**
	 * 地址
	 */
	private String address;
	/**
	 * 联系人
	 */
	private String lxr;
	/**
	 * 联系电话
	 */
	private String tel;
	/**
	 * 纬度
	 */
	private double lat;
	/**
	 * 经度
	 */
	private double lng;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLxr() {
		return lxr;
	}

	public void setLxr(String lxr) {
		this.lxr = lxr;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}
}
