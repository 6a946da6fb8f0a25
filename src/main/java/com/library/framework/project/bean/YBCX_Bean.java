/*
 * Plain holder of five Strings with no id. Every setter stores its argument unchanged, so a field
 * is null until set and no value is parsed or checked.
 */
package com.library.framework.project.bean;

/**
 * 
 *         医保查询结果Bean
 * 
 */
public class YBCX_Bean {

	/**
	 * All five fields start null; the class has no constructor besides the implicit no-argument
	 * one.
	 */
	private String aae001;
	private String akc085;
	private String akc080;
	private String akc087;
	private String akc093;

	public String getAae001() {
		return aae001;
	}

	public void setAae001(String aae001) {
		this.aae001 = aae001;
	}

	public String getAkc080() {
		return akc080;
	}

	public void setAkc080(String akc080) {
		this.akc080 = akc080;
	}

	public String getAkc087() {
		return akc087;
	}

	public void setAkc087(String akc087) {
		this.akc087 = akc087;
	}

	public String getAkc085() {
		return akc085;
	}

	public void setAkc085(String akc085) {
		this.akc085 = akc085;
	}

	public String getAkc093() {
		return akc093;
	}

	public void setAkc093(String akc093) {
		this.akc093 = akc093;
	}

}
