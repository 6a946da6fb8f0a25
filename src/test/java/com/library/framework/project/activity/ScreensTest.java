/*
 * Starts every screen of the app with the extras it reads and checks that each view the screen
 * looks up exists. It then opens each choice picker and checks that every label it lists has an
 * entry in Resource.DICTIONARY_MAP. Activities are launched through start from JobTest. opens
 * calls settle before it looks up views. The picker test idles the main looper itself, so the
 * dialog made by the click exists before it is read.
 */
package com.library.framework.project.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.library.framework.JobTest;
import com.library.framework.R;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.bean.QYZP_Bean;
import com.library.framework.project.bean.ZXGG_Bean;
import com.library.framework.project.util.Resource;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends JobTest {

	/**
	 * Launches cls with the given intent, lets pending work run through settle, then asserts that
	 * findViewById returns non-null for each id. Passing no ids only checks that the screen starts
	 * without throwing. The failure message gives the id in hex, so it can be matched against the
	 * generated R values.
	 */
	private static void opens(Class<? extends Activity> cls, Intent extras, int... ids) throws Exception {
		Activity screen = start(cls, extras);
		settle();
		for (int id : ids) {
			assertNotNull(cls.getSimpleName() + " lacks view " + Integer.toHexString(id), screen.findViewById(id));
		}
	}

	@Test
	public void eachScreenOpensWithTheViewsItLooksUp() throws Exception {
		// LoadingActivity is given no ids, so only its startup is checked.
		opens(LoadingActivity.class, new Intent());
		opens(SystemMainActivity.class, new Intent(), R.id.adv_pager, R.id.index_layout);
		opens(GRQZ_Activity.class, new Intent(), R.id.grqz_template_titlebar, R.id.yuexin_view, R.id.diqu_view, R.id.xueli_view);
		// Detail screens get a freshly built bean in the extra they read, so they open with empty
		// fields rather than with the extra absent.
		opens(GRQZ_Detail_Activity.class, new Intent().putExtra("grqzbean", new GRQZ_Bean()), R.id.detail_position, R.id.detail_gongsi);
		opens(QYZP_Activity.class, new Intent(), R.id.gznx_view, R.id.zpxb_view, R.id.whcd_view);
		opens(QYZP_Detail_Activity.class, new Intent().putExtra("qyzpbean", new QYZP_Bean()), R.id.yaoqingmianshi, R.id.detail_qiye_scrollview);
		opens(UserManageActivity.class, new Intent().putExtra("positionID", 1L), R.id.login_form, R.id.register_form);
		// The "USERINFO" extra carries the id of the centre's entry view, the same value the home
		// screen sends (asserted in SystemMainActivityTest).
		opens(UserInformationActivity.class, new Intent().putExtra("USERINFO", R.id.userinformation_layout), R.id.login_button, R.id.shenqing_count_view);
		opens(HelpActivity.class, new Intent(), R.id.helpWebView);
		// "PageSkip" tells the shared DataList_Activity which list to show; this is the value the
		// fair entry sends.
		opens(DataList_Activity.class, new Intent().putExtra("PageSkip", R.id.ZPH), R.id.template_datalist_listview);
		opens(ZPH_Detail_Activity.class, new Intent().putExtra("id", 1L), R.id.template_datalist_listview);
		opens(ZPH_Job_Detail_Activity.class, new Intent().putExtra("jobTitle", "t").putExtra("job", "a,"), R.id.job_title, R.id.job_tanwei, R.id.job_detail);
		opens(ZXGG_Activity.class, new Intent(), R.id.rsyw_layout, R.id.tzgg_layout);
		opens(JNPX_Activity.class, new Intent(), R.id.pxjj_layout, R.id.bbxx_layout, R.id.pxxm_layout);
		opens(CustomerWebView_Activity.class, new Intent().putExtra("threadMark", "ZXGG").putExtra("bean", new ZXGG_Bean()), R.id.mywebview);
		opens(SBCX_Activity.class, new Intent(), R.id.ybcx_layout, R.id.ylcx_layout);
		opens(YBCX_Activity.class, new Intent().putExtra("grbh", "3406000001"), R.id.yb_balance, R.id.yb_count);
		opens(YLCX_Activity.class, new Intent().putExtra("grbh", "3406000001"), R.id.yl_balance);
		opens(MapActivity.class, new Intent(), R.id.bmapView, R.id.findmore, R.id.friendynotice);
		opens(MapSearchActivity.class, new Intent(), R.id.search_edittext, R.id.cyet_listview);
		opens(UpdateAPKActivity.class, new Intent(), R.id.progressBar1, R.id.download_cancel, R.id.update_immediate);
	}

	@Test
	public void everyPickerLabelMapsToACode() {
		// Each row pairs a screen with the layout whose click opens a picker dialog. The Object[]
		// layout is why the class is cast back below with an unchecked cast.
		Object[][] pickers = { { GRQZ_Activity.class, R.id.yuexin_layout }, { GRQZ_Activity.class, R.id.xueli_layout },
				{ QYZP_Activity.class, R.id.gznx_layout }, { QYZP_Activity.class, R.id.whcd_layout },
				{ UserManageActivity.class, R.id.xueli_layout } };
		for (Object[] picker : pickers) {
			@SuppressWarnings("unchecked")
			Activity screen = start((Class<? extends Activity>) picker[0], new Intent());
			// performClick returns true only when a click listener is attached, so this also
			// proves the layout is wired.
			assertTrue(screen.findViewById((Integer) picker[1]).performClick());
			// Idling the main looper runs posted work, so the dialog exists before getLatestDialog
			// reads it.
			shadowOf(Looper.getMainLooper()).idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			ListView list = (ListView) dialog.findViewById(R.id.dialogList_listView);
			// getView is called with a null convertView, which inflates a row for each position.
			// Every label is therefore read even if the list never laid its rows out.
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				String label = ((TextView) list.getAdapter().getView(i, null, list)
						.findViewById(R.id.itemContent_textView)).getText().toString();
				// A label missing from DICTIONARY_MAP gives null, and the failure names the label.
				assertNotNull(label + " has no code", Resource.DICTIONARY_MAP.get(label));
			}
			// Closes this picker before the next row starts another screen and opens its own
			// dialog.
			dialog.dismiss();
		}
	}
}
