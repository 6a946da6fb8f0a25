/*
 * Stand-in for the job service's HTTP server (the app's 203.0.113.x addresses, ports 8889 and 10002).
 * It answers every address the app names with real searches, paging, accounts, applications and
 * interview invitations over the seed data in stubs/server/seed.json, keeps what changes in memory
 * while it runs, and serves the files under stubs/server/files/.
 */
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class StandInServer implements HttpHandler {

	static final File DIR = new File("stubs/server");
	static JSONObject db;// 种子数据与运行中的状态

	/**
	 * 启动服务。可多次调用，也可从不同的类加载器调用：端口已被占用时视为服务已在运行
	 */
	public static synchronized void start() {
		if (db != null)
			return;
		try {
			db = JSON.parseObject(new String(Files.readAllBytes(new File(DIR, "seed.json").toPath()), UTF_8));
			// 在守护线程里启动，服务的线程随之成为守护线程，不会挡住宿主退出
			Thread t = new Thread(() -> {
				bind(8889, "/jobdata/", "/jyet/", "/hb_news/", "/hbjob1/", "/job/");
				bind(10002, "/JobInterface/");
			});
			t.setDaemon(true);
			t.start();
			t.join();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("stand-in server on " + System.getProperty("server.host", "127.0.0.1") + " ports 8889 and 10002");
		Thread.currentThread().join();
	}

	private static void bind(int port, String... paths) {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress(System.getProperty("server.host", "127.0.0.1"), port), 0);
			for (String path : paths)
				server.createContext(path, new StandInServer());
			server.start();
		} catch (BindException e) {
			// 端口已被占用：服务已在运行
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 参数取自查询串和表单正文（UTF-8），作答后写回：没有的地址回404，出错回500
	 */
	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		String form = ex.getRequestURI().getRawQuery() + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8);
		for (String pair : form.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0)
				p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
		}
		Object out;
		try {
			out = answer(ex.getRequestURI().getPath(), p);
		} catch (Exception e) {
			e.printStackTrace();
			out = e;
		}
		byte[] body = out instanceof byte[] ? (byte[]) out : out instanceof String ? ((String) out).getBytes(UTF_8) : new byte[0];
		if (out instanceof String)
			ex.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
		ex.sendResponseHeaders(out == null ? 404 : out instanceof Exception ? 500 : 200, body.length == 0 ? -1 : body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	/**
	 * 按地址作答：String是回复正文，byte[]是文件，null是没有这个地址
	 */
	static synchronized Object answer(String path, Map<String, String> p) throws IOException {
		if (path.startsWith("/hbjob1/"))
			return file(path.substring("/hbjob1".length()));
		if (path.equals("/job/version/update.apk"))
			return file("/update.apk");
		switch (path.substring(path.lastIndexOf('/') + 1)) {
		case "versionAction!manageVersionCode.do":
			return ok(new JSONArray().fluentAdd(new JSONObject().fluentPut("versionNumber", db.get("version"))));
		case "cb21Action!SearchPosition.do": {
			JSONArray r = new JSONArray();
			for (Object o : where("positions", j -> has(j, "acb21a", p.get("applyJob.acb21a")) && has(j, "aab004", p.get("applyJob.aab004"))
					&& is(j, "acb214", p.get("applyJob.acb214")) && is(j, "aac011", p.get("applyJob.aac011")) && has(j, "bcb202", p.get("applyJob.bcb202")))) {
				// 职位带上所属单位的信息
				JSONObject j = new JSONObject();
				j.putAll(find("companies", "aab004", ((JSONObject) o).getString("aab004")));
				j.putAll((JSONObject) o);
				r.add(j);
			}
			return ok(page(r, p.get("page"), null));
		}
		case "cc21Action!SearchTalent.do":
			return ok(page(where("talents", j -> has(j, "aca112", p.get("attractTalent.aca112")) && is(j, "aac011", p.get("attractTalent.aac011"))
					&& (empty(p.get("attractTalent.acc217")) || j.getIntValue("acc217") >= Integer.parseInt(p.get("attractTalent.acc217")))
					&& ("9".equals(p.get("attractTalent.aac004")) || is(j, "aac004", p.get("attractTalent.aac004")))), p.get("page"), null));
		case "cb21Action!registerAccount.do": {
			if (empty(p.get("cc20.aac002")))
				return reply(false, "REGISTER_FAILED", null);
			// 应用只在success为true时读message，所以“账号已存在”也以true回复
			if (find("users", "aac002", p.get("cc20.aac002")) != null)
				return reply(true, "ACCOUNT_EXISTS", null);
			JSONObject u = new JSONObject();
			for (String k : p.keySet())
				if (k.startsWith("cc20."))
					u.put(k.substring(5), p.get(k));
			db.getJSONArray("users").add(u);
			return reply(true, "REGISTER_SUCCESS", null);
		}
		case "cb21Action!grqz.do": {
			// 登录，带职位id时同时申请该职位
			JSONObject u = find("users", "aac002", p.get("cc20.aac002"));
			if (u == null)
				return reply(false, "ACCOUNT_NOT_EXISTS", null);
			if (!u.getString("awb004").equals(p.get("cc20.awb004")))
				return reply(false, "LOGIN_FAILED", null);
			JSONObject me = new JSONObject().fluentPut("aac002", u.get("aac002")).fluentPut("aac003", u.get("aac003"));
			String id = p.get("cb21.id");
			if (empty(id) || "0".equals(id))
				return reply(true, "LOGIN_SUCCESS", me);
			if (find("positions", "id", id) == null)
				return reply(false, "GETWORK_FAILED", null);
			if (!where("applications", j -> same(j, "aac002", u.getString("aac002")) && same(j, "cb21", id)).isEmpty())
				return reply(false, "CHONGFU_SHENQING", null);
			JSONArray all = db.getJSONArray("applications");
			all.add(new JSONObject().fluentPut("id", all.size() + 1).fluentPut("aac002", u.get("aac002")).fluentPut("cb21", Long.valueOf(id))
					.fluentPut("acc22e", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).fluentPut("acb208", "1"));
			return reply(true, "GETWORK_SUCCESS", me);
		}
		case "cb21Action!queryApplayPosition.do": {
			JSONArray r = new JSONArray();
			for (Object o : where("applications", j -> same(j, "aac002", p.get("cc20.aac002")))) {
				JSONObject a = (JSONObject) o, job = find("positions", "id", a.getString("cb21"));
				r.add(new JSONObject().fluentPut("id", a.get("id")).fluentPut("acc22e", a.get("acc22e")).fluentPut("acb208", a.get("acb208"))
						.fluentPut("aac003", find("users", "aac002", a.getString("aac002")).get("aac003"))
						.fluentPut("acb21a", job.get("acb21a")).fluentPut("aab004", job.get("aab004")));
			}
			return ok(r);
		}
		case "cb21Action!findInterview.do":
			// state=notice只要未读的（acc22r为01）
			return ok(where("interviews", j -> same(j, "aac002", p.get("cc20.aac002"))
					&& (!"notice".equals(p.get("state")) || "01".equals(j.getString("acc22r")))));
		case "cb21Action!updateInterview.do": {
			JSONObject j = find("interviews", "id", p.get("cc22.id"));
			if (j != null)
				j.put("acc22r", "02");
			return reply(j != null, "", null);
		}
		case "cb33Action!SearchRecruitment.do":
			return ok(page(db.getJSONArray("fairs"), p.get("page"), null));
		case "cb33Action!getZzxxs.do":
			return ok(page(where("fairCompanies", j -> same(j, "fair", p.get("id"))), p.get("page"), null));
		case "cb33Action!findJob.do": {
			// acb210是以逗号分隔的职位名，每个职位一行，说明放在acb21a
			JSONArray r = new JSONArray();
			for (String name : p.getOrDefault("acb210", "").split(","))
				if (db.getJSONObject("fairJobs").containsKey(name))
					r.add(new JSONObject().fluentPut("acb210", name).fluentPut("acb21a", name + "：" + db.getJSONObject("fairJobs").get(name)));
			return ok(r);
		}
		case "fwjgAction!getFwjg.do":
			return ok(page(where("institutions", j -> has(j, "name", p.get("name"))), p.get("page"), p.get("rows")));
		case "depAction!list.do": {
			// 左下角(x1,y1)与右上角(x2,y2)围成的框内、名称或地址含关键字的机构，每页15条
			double x1 = Double.parseDouble(p.get("x1")), y1 = Double.parseDouble(p.get("y1"));
			double x2 = Double.parseDouble(p.get("x2")), y2 = Double.parseDouble(p.get("y2"));
			JSONArray in = where("institutions", j -> (has(j, "name", p.get("keyword")) || has(j, "address", p.get("keyword")))
					&& j.getDoubleValue("lng") >= Math.min(x1, x2) && j.getDoubleValue("lng") <= Math.max(x1, x2)
					&& j.getDoubleValue("lat") >= Math.min(y1, y2) && j.getDoubleValue("lat") <= Math.max(y1, y2));
			return ok(new JSONArray().fluentAdd((x1 + x2) / 2).fluentAdd((y1 + y2) / 2).fluentAdd(String.valueOf(in.size()))
					.fluentAdd(page(in, empty(p.get("currentPage")) ? "1" : p.get("currentPage"), "15")));
		}
		case "newsAction!getNewsDetails.do": {
			JSONObject n = find("news", "id", p.get("newsId"));
			return reply(n != null, "", n);
		}
		case "newsAction!SearchNews.do":
			return ok(page(where("news", j -> is(j, "ast_type", p.get("news.ast_type"))), p.get("page"), null));
		case "gltpAction!getImageInfo.do": {
			// firstlogin要全部图片；alreadylogged只要服务器上比客户端新的那一张
			if (!"alreadylogged".equals(p.get("mark")))
				return ok(db.getJSONArray("images"));
			return ok(where("images", j -> same(j, "id", p.get("id")) && j.getString("updatetime").compareTo(p.getOrDefault("updatetime", "")) > 0));
		}
		case "sbcxAction!grzh.do":
			return ok(where("accounts", j -> same(j, "aac002", p.get("grzh.aac002")) && is(j, "aac003", p.get("grzh.aac003"))));
		// 以下是10002端口的接口，回复不带外层，由应用自己包装
		case "NewsAction!getNewsList":
			return page(where("notices", j -> is(j, "type", p.get("type"))), p.get("page"), p.get("pageSize")).toJSONString();
		case "SocialAction!getAccount":
			return where("accounts", j -> same(j, "aac002", p.get("sfzh"))).toJSONString();
		case "SocialAction!getAc20":
			return where("pension", j -> same(j, "aac001", p.get("aac001"))).toJSONString();
		case "SocialAction!getPensionBalance":
			return balance(p.get("aac001"), "jiner");
		case "SocialAction!getMedicalBalance":
			return balance(p.get("aac001"), "akc087");
		case "SocialAction!getMedicalDetail":
			return page(where("medical", j -> same(j, "aac001", p.get("aac001"))), p.get("page"), p.get("pageSize")).toJSONString();
		case "SocialAction!getMedicalDetailCount":
			return String.valueOf(where("medical", j -> same(j, "aac001", p.get("aac001"))).size());
		default:
			if (path.startsWith("/hb_news/hb/")) {
				JSONObject n = find("news", "id", p.get("hbnew.id"));
				return reply(n != null, "", n);
			}
			return null;
		}
	}

	private static String reply(boolean success, String message, Object obj) {
		return new JSONObject().fluentPut("success", success).fluentPut("message", message).fluentPut("obj", obj).toJSONString();
	}

	private static String ok(Object obj) {
		return reply(true, "", obj);
	}

	private static String balance(String aac001, String field) {
		JSONArray r = new JSONArray();
		for (Object o : where("accounts", j -> same(j, "aac001", aac001)))
			r.add(new JSONObject().fluentPut("aac001", aac001).fluentPut(field, ((JSONObject) o).get(field)));
		return r.toJSONString();
	}

	private static byte[] file(String path) throws IOException {
		File f = new File(DIR, "files" + path);
		return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
	}

	private static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	/** 条件为空时不限，否则字段包含它 */
	private static boolean has(JSONObject j, String field, String value) {
		return empty(value) || (j.getString(field) != null && j.getString(field).contains(value));
	}

	/** 条件为空时不限，否则字段等于它 */
	private static boolean is(JSONObject j, String field, String value) {
		return empty(value) || value.equals(j.getString(field));
	}

	/** 字段等于value */
	private static boolean same(JSONObject j, String field, String value) {
		return value != null && value.equals(j.getString(field));
	}

	private static JSONArray where(String table, Predicate<JSONObject> test) {
		JSONArray r = new JSONArray();
		for (Object o : db.getJSONArray(table))
			if (test.test((JSONObject) o))
				r.add(o);
		return r;
	}

	private static JSONObject find(String table, String field, String value) {
		JSONArray r = where(table, j -> same(j, field, value));
		return r.isEmpty() ? null : r.getJSONObject(0);
	}

	/** 第page页（从1起），每页size条，默认10条 */
	private static JSONArray page(JSONArray all, String page, String size) {
		int n = empty(size) ? 10 : Integer.parseInt(size);
		int from = Math.min(all.size(), (empty(page) ? 0 : Integer.parseInt(page) - 1) * n);
		return new JSONArray(all.subList(from, Math.min(all.size(), from + n)));
	}
}
