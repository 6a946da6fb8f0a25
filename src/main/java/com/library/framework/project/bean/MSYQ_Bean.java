/*
 * Plain data holder for one interview invitation, with getters and setters and no logic. It holds
 * an id, the employer name and contact person, and the recruitment entry's id, text, contact,
 * company phone and address.
 */
package com.library.framework.project.bean;

/**
 * 专为面试邀请创建的javabean
 */
public class MSYQ_Bean {

	/**
	 * Boxed Long, so it stays null until set, unlike a primitive id.
	 */
	private Long id;//主键
	private String aab004;//用工单位名称
	private String aca112;//联系人
	
	private String acc22m;//招聘标识
	private String acc22n;//招聘信息
	private String acc22q;//联系人
	private String acc22p;//公司联系电话
	private String acc22r;//公司地址
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAab004() {
		return aab004;
	}
	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}
	public String getAcc22m() {
		return acc22m;
	}
	public void setAcc22m(String acc22m) {
		this.acc22m = acc22m;
	}
	public String getAca112() {
		return aca112;
	}
	public void setAca112(String aca112) {
		this.aca112 = aca112;
	}
	public String getAcc22n() {
		return acc22n;
	}
	public void setAcc22n(String acc22n) {
		this.acc22n = acc22n;
	}
	public String getAcc22q() {
		return acc22q;
	}
	public void setAcc22q(String acc22q) {
		this.acc22q = acc22q;
	}
	public String getAcc22p() {
		return acc22p;
	}
	public void setAcc22p(String acc22p) {
		this.acc22p = acc22p;
	}
	public String getAcc22r() {
		return acc22r;
	}
	public void setAcc22r(String acc22r) {
		this.acc22r = acc22r;
	}
	
}
