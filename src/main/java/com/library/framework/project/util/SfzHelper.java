/*
 * Validates an 18-character ID number in four steps, each returning false on failure: the shape,
 * the two-digit region prefix, the birth date at positions 6 to 13, and the weighted check
 * character.
 */
package com.library.framework.project.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号码校验（18位居民身份证）
 */
public class SfzHelper {

	/** 省级行政区划代码 */
	private static final String PROVINCE_CODES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

	/** 前17位的加权因子 */
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	/** 校验码（ISO 7064 MOD 11-2） */
	private static final String CHECK_CODES = "10X98765432";

	/**
	 * 校验身份证号码：17位数字加数字或X、省份代码、出生日期、校验码
	 * @param idCard 身份证号码
	 * @return 有效返回true
	 */
	public static boolean IdCardValidate(String idCard) {
		if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		// Commas around the prefix make only a whole entry match; the constant's outer commas let
		// the first and last entries match too.
		if (!PROVINCE_CODES.contains("," + idCard.substring(0, 2) + ",")) {
			return false;
		}
		// 出生日期须真实存在且不晚于今天
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		// Strict parsing rejects a month 13 or a 30 February instead of rolling it over.
		sdf.setLenient(false);
		try {
			Date birthday = sdf.parse(idCard.substring(6, 14));
			if (birthday.after(new Date())) {
				return false;
			}
		} catch (ParseException e) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
		}
		// The remainder 0 to 10 indexes CHECK_CODES, e.g. 2 selects X; toUpperCase accepts a
		// lowercase x.
		return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
	}
}
