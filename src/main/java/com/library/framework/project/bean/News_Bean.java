/*
 * Holds one news article, with getters and setters and no logic. The fields cover the title, body,
 * publish date, category, publishing department and author. They also cover the review state,
 * reviewer and review date, an in-use or disabled status, and the view count.
 */
package com.library.framework.project.bean;

import java.sql.Date;

/**
 * 专为新闻创建的javabean，包括国内要闻、本市新闻、本院新闻等
 */
public class News_Bean {
	    /**
	     * Boxed Long, so an unsaved article can carry a null id.
	     */
	    private Long id;//主键
		private String ast_title;//新闻主题
		private String ast_content;//新闻内容
		/**
		 * java.sql.Date is a java.util.Date subclass whose toString prints only year-month-day;
		 * both date fields use it.
		 */
		private Date ast_date;//发布日期
		private String ast_type;//新闻分类 例如：国际、国内、本市、本院等等
		private String ast_department;//发布部门
		private String ast_user;//发布人
		private String ast_sh_state;//审核状态
		private String ast_shr;//审核人
		private Date ast_sh_date;//审核日期
		/**
		 * The field comment gives G for in use and D for disabled, but nothing here checks the
		 * value, so any string is stored.
		 */
		private String ast_state;//状态G-在用，D-禁用
		/**
		 * Primitive int, so a new bean starts at 0 views rather than null.
		 */
		private int ast_viewcount;//浏览次数
		public Long getId() {
			return id;
		}
		public void setId(Long id) {
			this.id = id;
		}
		public String getAst_title() {
			return ast_title;
		}
		public void setAst_title(String ast_title) {
			this.ast_title = ast_title;
		}
		public String getAst_content() {
			return ast_content;
		}
		public void setAst_content(String ast_content) {
			this.ast_content = ast_content;
		}
		public Date getAst_date() {
			return ast_date;
		}
		public void setAst_date(Date ast_date) {
			this.ast_date = ast_date;
		}
		public String getAst_type() {
			return ast_type;
		}
		public void setAst_type(String ast_type) {
			this.ast_type = ast_type;
		}
		public String getAst_department() {
			return ast_department;
		}
		public void setAst_department(String ast_department) {
			this.ast_department = ast_department;
		}
		public String getAst_user() {
			return ast_user;
		}
		public void setAst_user(String ast_user) {
			this.ast_user = ast_user;
		}
		public String getAst_sh_state() {
			return ast_sh_state;
		}
		public void setAst_sh_state(String ast_sh_state) {
			this.ast_sh_state = ast_sh_state;
		}
		public String getAst_shr() {
			return ast_shr;
		}
		public void setAst_shr(String ast_shr) {
			this.ast_shr = ast_shr;
		}
		public Date getAst_sh_date() {
			return ast_sh_date;
		}
		public void setAst_sh_date(Date ast_sh_date) {
			this.ast_sh_date = ast_sh_date;
		}
		public String getAst_state() {
			return ast_state;
		}
		public void setAst_state(String ast_state) {
			this.ast_state = ast_state;
		}
		public int getAst_viewcount() {
			return ast_viewcount;
		}
		public void setAst_viewcount(int ast_viewcount) {
			this.ast_viewcount = ast_viewcount;
		}

}
