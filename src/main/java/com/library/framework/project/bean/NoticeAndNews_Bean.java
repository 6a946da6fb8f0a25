/*
 * Holds one news item, internal notice or official document, with getters and setters and no
 * logic. The fields cover the heading, body, submitter, document id, status code, sort number and
 * category. They also cover the creator's identity number, name, id and creation time, the
 * department the item is routed to, and a second content field.
 */
package com.library.framework.project.bean;

/**
 *  专为国内要闻\内部通知\资讯公告等新闻与通知创建的javabean，
 */
public class NoticeAndNews_Bean {

	private Long id;//主键
	private String aab004;//抬头
	private String ace201;//内容
	private String acb210;//提交人
	private String acb331;//提交人id
	private String acb333;//公文标识
	/**
	 * The field comment lists 3 as agree, 4 as reject and no value as saved; this class enforces
	 * none of these codes and stores any string.
	 */
	private String acb334;//打开关闭,S,S,3:同意;4:拒绝;不给值表示：保存。
	/**
	 * The sort number is kept as a String, so any numeric ordering depends on callers parsing it.
	 */
	private String acb335;//公文排序号
	private String acb336;//公文分类
	private String acb33d;//创建人身份证号,唯一
	private String aae004;//姓名
	/**
	 * Creation time is held as a plain String, with no date type or format check.
	 */
	private String acb21a;//创建时间
	/**
	 * Boxed Long, unlike the String submitter id acb331, so it stays null until set.
	 */
	private Long acb311;//创建人id
	private String aae034;//流转到科室、处室名字
	
	public String getAcb21a() {
		return acb21a;
	}
	public void setAcb21a(String acb21a) {
		this.acb21a = acb21a;
	}
	public String getAce201() {
		return ace201;
	}
	public void setAce201(String ace201) {
		this.ace201 = ace201;
	}
	public String getAab004() {
		return aab004;
	}
	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}
	public String getAcb210() {
		return acb210;
	}
	public void setAcb210(String acb210) {
		this.acb210 = acb210;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAcb331() {
		return acb331;
	}
	public void setAcb331(String acb331) {
		this.acb331 = acb331;
	}
	public String getAcb335() {
		return acb335;
	}
	public void setAcb335(String acb335) {
		this.acb335 = acb335;
	}
	public Long getAcb311() {
		return acb311;
	}
	public void setAcb311(Long acb311) {
		this.acb311 = acb311;
	}
	public String getAcb336() {
		return acb336;
	}
	public void setAcb336(String acb336) {
		this.acb336 = acb336;
	}
	public String getAcb33d() {
		return acb33d;
	}
	public void setAcb33d(String acb33d) {
		this.acb33d = acb33d;
	}
	public String getAcb333() {
		return acb333;
	}
	public void setAcb333(String acb333) {
		this.acb333 = acb333;
	}
	public String getAcb334() {
		return acb334;
	}
	public void setAcb334(String acb334) {
		this.acb334 = acb334;
	}
	public String getAae004() {
		return aae004;
	}
	public void setAae004(String aae004) {
		this.aae004 = aae004;
	}
	public String getAae034() {
		return aae034;
	}
	public void setAae034(String aae034) {
		this.aae034 = aae034;
	}

	/**
	 * A second content field next to ace201; the two are independent, and setting one never
	 * changes the other.
	 */
	private String aae013;//内容
	public String getAae013() {
		return aae013;
	}
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}
	
}
