/*
 * Checks BaseRequest's reply handling through a subclass whose hooks log their names, so each test
 * compares the exact hook order: store then notifyApp on success, rollback when store returns
 * false, no store when storing is off, and resolverFail alone on a bad code or empty reply.
 */
package com.library.framework.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

	/** A caller's reply bean. */
	public static class VersionBean extends ResponseBean {
		/**
		 * Not marked Expose, so the expose-only test checks only the exposed fields.
		 */
		public String versionNumber;
	}

	/** A caller's request: names its bean and records which of its steps ran. */
	static class VersionRequest extends BaseRequest<VersionBean> {
		final List<String> steps = new ArrayList<String>();
		/**
		 * Defaults to a successful store; setting it false drives the rollback path.
		 */
		boolean stored = true;

		@Override
		public boolean store() {
			steps.add("store");
			return stored;
		}

		@Override
		public void rollback() {
			steps.add("rollback");
		}

		@Override
		public void notifyApp() {
			steps.add("notifyApp");
		}

		@Override
		public void resolverFail() {
			steps.add("resolverFail");
		}

		/** Reads only the fields marked Expose from now on. */
		VersionRequest exposeOnly() {
			getWithoutExposeGson();
			return this;
		}
	}

	/**
	 * RetCode 0 is what isResuletCode treats as success.
	 */
	private static final String GOOD = "{\"RetCode\":0,\"RetMsg\":\"最新版本\",\"versionNumber\":\"2\"}";

	@Test
	public void goodReplyFromStringOrStreamFillsTheBeanThenStoresAndNotifies() {
		VersionRequest fromString = new VersionRequest();
		assertTrue(fromString.Resolver(GOOD).isRequestOK());
		assertEquals("2", fromString.getResponse().versionNumber);
		assertEquals("最新版本", fromString.getResponseMsg());
		// A List's toString gives the bracketed, comma-separated order compared here.
		assertEquals("[store, notifyApp]", fromString.steps.toString());

		VersionRequest fromStream = new VersionRequest();
		// The stream path must reach the same hooks in the same order.
		fromStream.Resolver(new ByteArrayInputStream(GOOD.getBytes(StandardCharsets.UTF_8)));
		assertEquals("最新版本", fromStream.getResponseMsg());
		assertEquals("[store, notifyApp]", fromStream.steps.toString());
	}

	@Test
	public void goodReplyPassesThroughTheExposeOnlyGson() {
		VersionRequest exposed = new VersionRequest().exposeOnly();
		assertTrue(exposed.Resolver(GOOD).isRequestOK());
		assertEquals("最新版本", exposed.getResponseMsg());
		assertEquals("[store, notifyApp]", exposed.steps.toString());
	}

	@Test
	public void failedStoreRollsBackAndStoringCanBeSwitchedOff() {
		VersionRequest failing = new VersionRequest();
		failing.stored = false;
		failing.Resolver(GOOD);
		// notifyApp still runs after a rollback.
		assertEquals("[store, rollback, notifyApp]", failing.steps.toString());

		VersionRequest notStoring = new VersionRequest();
		notStoring.setResultSotre2DB(false);
		notStoring.Resolver(GOOD);
		// With storing off, neither store nor rollback runs.
		assertEquals("[notifyApp]", notStoring.steps.toString());
	}

	@Test
	public void badCodeOrEmptyReplyRunsResolverFailOnly() {
		VersionRequest bad = new VersionRequest();
		// A nonzero code fails, yet RetMsg is still read.
		assertFalse(bad.Resolver("{\"RetCode\":3,\"RetMsg\":\"服务器忙\"}").isRequestOK());
		assertEquals("服务器忙", bad.getResponseMsg());
		assertEquals("[resolverFail]", bad.steps.toString());

		VersionRequest empty = new VersionRequest();
		empty.Resolver(new ByteArrayInputStream(new byte[0]));
		assertFalse(empty.isRequestOK());
		// An empty reply leaves no message and no success.
		assertNull(empty.getResponseMsg());
		assertEquals("[resolverFail]", empty.steps.toString());
	}
}
