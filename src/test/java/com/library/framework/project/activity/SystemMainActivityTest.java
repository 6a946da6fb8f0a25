package com.library.framework.project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.library.framework.JobTest;
import com.library.framework.R;

import org.junit.Test;

public class SystemMainActivityTest extends JobTest {

	@Test
	public void entriesOpenTheirScreensWithTheirExtras() {
		SystemMainActivity home = start(SystemMainActivity.class, new Intent());
		Object[][] entries = {
				{ R.id.GRQZ, GRQZ_Activity.class }, { R.id.QYZP, QYZP_Activity.class },
				{ R.id.TZGG, ZXGG_Activity.class }, { R.id.SBCX, SBCX_Activity.class },
				{ R.id.JNPX, JNPX_Activity.class }, { R.id.cyet_search_map_button, MapActivity.class },
				{ R.id.ZPH, DataList_Activity.class }, { R.id.JGZL, DataList_Activity.class },
				{ R.id.ZCFG, DataList_Activity.class },
				{ R.id.userinformation_layout, UserInformationActivity.class } };
		for (Object[] entry : entries) {
			int id = (Integer) entry[0];
			assertTrue(home.findViewById(id).performClick());
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
			if (entry[1] == DataList_Activity.class) {
				assertEquals(id, next.getIntExtra("PageSkip", 0));
			}
		}
		home.findViewById(R.id.userinformation_layout).performClick();
		assertEquals(R.id.userinformation_layout,
				shadowOf(home).getNextStartedActivity().getIntExtra("USERINFO", 0));
	}

	@Test
	public void backReturnsToTheObjectActivity() {
		GRQZ_Activity search = start(GRQZ_Activity.class, new Intent());
		search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(SystemMainActivity.class.getName(),
				shadowOf(search).getNextStartedActivity().getComponent().getClassName());
		assertTrue(search.isFinishing());
	}
}
