/*
 * Runs DataLoad_Service's queries against the server's data and checks the exact objects or rows
 * they return. Each call gets a fresh service from with(), whose arguments become the parameter
 * array, so parameters never carry over from one call to the next.
 */
package com.library.framework.project.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.library.framework.JobTest;
import com.library.framework.project.bean.News_Bean;
import com.library.framework.project.bean.NoticeAndNews_Bean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 17: DataLoad_Service's public queries against the stand-in server. */
public class DataLoad_ServicePublicQueriesTest extends JobTest {

	private static final String ZHANGWEI = "340603198805120138";

	private static DataLoad_Service with(String... params) {
		DataLoad_Service service = new DataLoad_Service();
		service.setParamArray(params);
		return service;
	}

	@Test
	public void newsAndPolicyQueriesReturnWhatTheServerHolds() {
		JSONObject news = with("2").toGetNews_detail();
		assertEquals("失业保险金申领办法", news.getString("ast_title"));
		assertNotNull(news.getDate("ast_date"));
		// hb_news/hb/下任一地址按hbnew.id取通知或新闻
		assertEquals("市人社局召开年终工作会", with("3").toGetNoticeOrNews_detail("hbnewAction!getHbnew.do").getString("ast_title"));
		// An id with no matching item gives null, not an empty object.
		assertNull(with("99").toGetNoticeOrNews_detail("hbnewAction!getHbnew.do"));

		List<String> titles = new ArrayList<String>();
		for (News_Bean n : with("1").toGetZhengCeFaGui())
			titles.add(n.getAst_title());
		// The titles are compared as the list's toString, so the rows must keep the order in which
		// the server returns them. With parameter "2" the list is empty, not null.
		assertEquals("[就业促进法实施细则, 失业保险金申领办法]", titles.toString());
		assertTrue(with("2").toGetZhengCeFaGui().isEmpty());
	}

	@Test
	public void queriesByIdNumberReturnThatPersonsRows() {
		// 技能培训、就业资讯与机关招录都问面试邀请的地址，按身份证号取那人的邀请
		for (List<NoticeAndNews_Bean> rows : List.of(with(ZHANGWEI).toGetJiNengPeiXun(), with(ZHANGWEI).toGetJiuYeZiXun(),
				with(ZHANGWEI).toGetJiGuanZhaoLu())) {
			List<String> companies = new ArrayList<String>();
			for (NoticeAndNews_Bean r : rows)
				companies.add(r.getAab004());
			assertEquals("[相山百货商场, 濉溪酒业公司, 烈山物流中心]", companies.toString());
		}
		// 机关招录界面不给参数，身份证号为空，什么也取不到
		assertTrue(new DataLoad_Service().toGetJiGuanZhaoLu().isEmpty());

		assertEquals(1, with(ZHANGWEI, "张伟").toGetGeRenZhangHu().size());
		// The account query matches on both the id number and the name. The same id number with a
		// different name gives no row.
		assertEquals(0, with(ZHANGWEI, "李娜").toGetGeRenZhangHu().size());
	}
}
