/*
 * Checks three behaviours of the networking code against HTTP servers. First, balance queries from
 * separate DataLoad_Service objects must not swap results when they run at the same moment.
 * Second, the wrapping requests must report no content when a call fails. Third, the retrying POST
 * thread must keep trying after a dropped connection and a 500. The concurrency test repeats forty
 * rounds, releasing both tasks together through a barrier each time, so an overlap in shared
 * request state is likely to show. The retry test counts attempts on an HttpServer it owns, so its
 * assertions depend on the exact order of attempts.
 */
package com.library.framework.project.netmanage;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.library.framework.JobTest;
import com.library.framework.project.bean.NetManageBean;
import com.library.framework.project.service.DataLoad_Service;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.client.methods.HttpPost;
import org.junit.Test;

public class NetWorkManageTest extends JobTest {

	/** Two requests sent at once (the medical balance of two accounts) each get their own answer. */
	@Test
	public void requestsAtOnceKeepTheirOwnData() throws Exception {
		String[][] accounts = { { "3406000001", "3210.75" }, { "3406000002", "1890.2" } };
		// One thread per account, so both tasks run at the same time instead of queueing.
		ExecutorService pool = Executors.newFixedThreadPool(accounts.length);
		try {
			for (int round = 0; round < 40; round++) {
				// A new barrier is made each round. It trips only when both tasks reach await, so
				// the two queries start together after each has set its own parameters.
				CyclicBarrier together = new CyclicBarrier(accounts.length);
				Future<?>[] answers = new Future<?>[accounts.length];
				for (int i = 0; i < accounts.length; i++) {
					String aac001 = accounts[i][0];
					answers[i] = pool.submit(() -> {
						DataLoad_Service service = new DataLoad_Service();
						service.setParamArray(new String[] { aac001 });
						together.await();
						// Each task has its own service object, so a wrong balance here points to
						// state shared between instances.
						return service.toGetYiBaoChaXunBalance().get(0).getAkc087();
					});
				}
				for (int i = 0; i < accounts.length; i++) {
					// answers[i] pairs with account i, so a mismatch means a task got the other
					// account's balance.
					assertEquals(accounts[i][0], accounts[i][1], String.valueOf(answers[i].get()));
				}
			}
		} finally {
			pool.shutdown();
		}
	}

	/** The wrapping requests report no content when the server does not answer with 200 (here an address it lacks). */
	@Test
	public void aFailedRequestHasNoContent() {
		NetManageBean bean = new NetManageBean();
		bean.setMyUrl("http://203.0.113.16:10002/JobInterface/NoSuchAction");
		// get(0) is called on each list, so both methods must return at least one map even when
		// the request fails.
		assertEquals(false, NetWorkManage.doGetDataFromServerWhenJSONIsStandard(bean).get(0).get("isHasContent"));
		assertEquals(false, NetWorkManage.doGetSBCXDataFromServer(bean).get(0).get("isHasContent"));
	}

	/** The retrying request tries again after an attempt that got no answer, and after a 500. */
	@Test
	public void theRetryingRequestTriesAgainUntilAnswered() throws Exception {
		AtomicInteger tries = new AtomicInteger();
		HttpServer flaky = otherServer(8889, ex -> {
			int n = tries.incrementAndGet();
			// Attempt 1 closes with no response, attempt 2 answers 500 with a body, and attempt 3
			// answers 200. The test needs exactly three tries, and the content kept must be the
			// 200 body, not the 500 one.
			if (n == 1) {
				ex.close();// 第一次不作答就断开
				return;
			}
			byte[] body = (n == 2 ? "忙" : "好了").getBytes(UTF_8);
			ex.sendResponseHeaders(n == 2 ? 500 : 200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		});
		try {
			NetWorkManage manage = NetWorkManage.newInstance(new NetManageBean());
			// run() is called directly on the test thread, so all attempts end before the
			// assertions. The thread is created through manage, whose response content is read
			// afterwards.
			manage.new ExecutePostRequestThread(new HttpPost("http://" + OTHER_HOST + ":8889/jobdata/x.do")).run();
			assertEquals(3, tries.get());
			assertEquals("好了", manage.getResponseContent());
		} finally {
			flaky.stop(0);
		}
	}
}
