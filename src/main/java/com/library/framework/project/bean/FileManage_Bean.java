/*
 * Plain holder for one downloaded image record, getters and setters only. SystemMainActivity
 * decodes each record's localPath into a carousel page and skips records whose localPath is null;
 * id is a boxed Long, so an unset id stays null.
 */
package com.library.framework.project.bean;

/**
 * 图片文件管理BEAN
 */
public class FileManage_Bean {

	/**
	 * 图片ID
	 */
	private Long id;
	/**
	 * 文件名
	 */
	private String fileName;
	/**
	 * 本地路径
	 */
	private String localPath;
	/**
	 * 服务器上的图片路径
	 */
	private String imagepath;
	/**
	 * 更新时间
	 */
	private String updatetime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getImagepath() {
		return imagepath;
	}

	public void setImagepath(String imagepath) {
		this.imagepath = imagepath;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
}
