package com.library.framework.project.netmanage;

import static org.junit.Assert.assertEquals;

import com.library.framework.JobTest;
import com.library.framework.project.service.DataLoad_Service;

import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class NetWorkManageTest extends JobTest {

	/** Two requests sent at once (the medical balance of two accounts) each get their own answer. */
	@Test
	public void requestsAtOnceKeepTheirOwnData() throws Exception {
		String[][] accounts = { { "3406000001", "3210.75" }, { "3406000002", "1890.2" } };
		ExecutorService pool = Executors.newFixedThreadPool(accounts.length);
		try {
			for (int round = 0; round < 40; round++) {
				CyclicBarrier together = new CyclicBarrier(accounts.length);
				Future<?>[] answers = new Future<?>[accounts.length];
				for (int i = 0; i < accounts.length; i++) {
					String aac001 = accounts[i][0];
					answers[i] = pool.submit(() -> {
						DataLoad_Service service = new DataLoad_Service();
						service.setParamArray(new String[] { aac001 });
						together.await();
						return service.toGetYiBaoChaXunBalance().get(0).getAkc087();
					});
				}
				for (int i = 0; i < accounts.length; i++) {
					assertEquals(accounts[i][0], accounts[i][1], String.valueOf(answers[i].get()));
				}
			}
		} finally {
			pool.shutdown();
		}
	}
}
