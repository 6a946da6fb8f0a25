/*
 * Drives the home screen through five checks. Each entry's click must start the matching screen,
 * with the extra that tells a shared list screen which list to show. Back from a search screen
 * must return home and finish. An update offer must appear once when the server version is newer
 * and not at all when it matches. The banner must swap a placeholder for downloaded images.
 * Resource.IS_NEED_UPDATE is static state shared with the app, so the update tests set it before
 * starting the activity.
 */
package com.library.framework.project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.service.ImageLoad_Service;
import com.library.framework.project.util.Resource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class SystemMainActivityTest extends JobTest {

	@Test
	public void entriesOpenTheirScreensWithTheirExtras() {
		SystemMainActivity home = start(SystemMainActivity.class, new Intent());
		// Each row pairs an entry view id with the activity its click must start. Three entries
		// share DataList_Activity and are told apart only by the PageSkip extra.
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
			// getNextStartedActivity consumes the recorded intent, so each iteration reads only
			// the intent from its own click.
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
			if (entry[1] == DataList_Activity.class) {
				// For the shared list screen the extra equals the clicked view's id. For example,
				// clicking R.id.JGZL must send PageSkip == R.id.JGZL; 0 is the default when the
				// extra is missing.
				assertEquals(id, next.getIntExtra("PageSkip", 0));
			}
		}
		// The user-info entry is clicked again because the loop already consumed its intent. This
		// time its USERINFO extra is checked against the entry's own id.
		home.findViewById(R.id.userinformation_layout).performClick();
		assertEquals(R.id.userinformation_layout,
				shadowOf(home).getNextStartedActivity().getIntExtra("USERINFO", 0));
	}

	@Test
	public void backReturnsToTheObjectActivity() {
		GRQZ_Activity search = start(GRQZ_Activity.class, new Intent());
		// onKeyDown is called directly with a back event, so the activity's own key handling is
		// what runs.
		search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(SystemMainActivity.class.getName(),
				shadowOf(search).getNextStartedActivity().getComponent().getClassName());
		// isFinishing proves the search screen closed itself after starting the home screen.
		assertTrue(search.isFinishing());
	}

	@Test
	public void newerServerVersionOffersTheUpdateOnceAndConsentOpensIt() throws Exception {
		Resource.IS_NEED_UPDATE = true;
		SystemMainActivity home = start(SystemMainActivity.class, new Intent());
		// The flag is cleared during start, so a later start of the home screen would not offer
		// the update again.
		assertFalse(Resource.IS_NEED_UPDATE);
		// The offer only appears after the version check, so the test waits for the dialog instead
		// of reading it at once.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本，是否立即更新？", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The update screen may be started from posted work, so the test waits until it is
		// recorded and then consumes it.
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		assertEquals(UpdateAPKActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sameVersionOffersNothing() throws Exception {
		// Sets the installed versionCode to 2 so that, per the test's name, it matches the
		// server's version and no offer is due.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.library.framework").versionCode = 2;
		Resource.IS_NEED_UPDATE = true;
		start(SystemMainActivity.class, new Intent());
		// When nothing appears there is no event to wait for, so the test lets two seconds of wall
		// time pass before asserting that no alert dialog was made.
		long end = System.currentTimeMillis() + 2000;
		waitFor(() -> System.currentTimeMillis() > end);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void bannerShowsAPlaceholderUntilTheImageServiceBroadcastsItsImages() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SystemMainActivity home = start(SystemMainActivity.class, new Intent());
		ViewPager banner = (ViewPager) home.findViewById(R.id.adv_pager);
		// Before any images arrive, the adapter holds one page whose image is 48 pixels wide: the
		// placeholder.
		assertEquals(1, banner.getAdapter().getCount());
		assertEquals(48, pageImageWidth(banner, 0));

		// Creates ImageLoad_Service directly. The home screen must then rebuild the banner to two
		// pages whose images are each 480 pixels wide.
		Robolectric.buildService(ImageLoad_Service.class).create();
		waitFor(() -> banner.getAdapter().getCount() == 2);
		assertEquals(480, pageImageWidth(banner, 0));
		assertEquals(480, pageImageWidth(banner, 1));
	}

	/**
	 * Waits until the pager has made as many child views as the adapter has pages, then reads the
	 * bitmap width of the image in the given child. The cast fails if that image holds anything
	 * but a BitmapDrawable.
	 */
	private static int pageImageWidth(ViewPager banner, int page) throws Exception {
		waitFor(() -> banner.getChildCount() == banner.getAdapter().getCount());
		ImageView image = (ImageView) banner.getChildAt(page).findViewById(R.id.view_pager_image);
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
	}
}
