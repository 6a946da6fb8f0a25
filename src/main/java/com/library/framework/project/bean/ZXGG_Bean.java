/*
 * Serializable holder for one notice, which CustomerWebView_ActivityTest passes to
 * CustomerWebView_Activity as the bean extra; the page bridge reads its title, date, author,
 * department and content and shows fallback texts when they are missing. id is a primitive long,
 * so an unset id reads as 0.
 */
package com.library.framework.project.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 资讯公告BEAN
 */
public class ZXGG_Bean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * ID
	 */
	private long id;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 作者
	 */
	private String author;
	/**
	 * 发布部门
	 */
	private String departmentCode;
	/**
	 * 发布时间
	 */
	private Date date;
	/**
	 * 内容
	 */
	private String content;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
