/*
 * Tests MapSearchActivity, opened from the map's search button. openSearch waits until getPage is
 * 2, which shows that the first page has arrived. The first test checks 20 rows per page, that a
 * late page for an old keyword is dropped, that a second idle report fetches page two only once,
 * the empty-result message, and that tapping a row finishes the search and reopens MapActivity
 * centred on that place at zoom 17. The second test checks that both the back button and the back
 * key finish the search screen and start MapActivity.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.library.framework.JobTest;
import com.library.framework.R;

import org.junit.Test;

public class MapSearchActivityTest extends JobTest {

	private static void search(MapSearchActivity s, String keyword) {
		((EditText) s.findViewById(R.id.search_edittext)).setText(keyword);
		s.findViewById(R.id.search_button).performClick();
	}

	@Test
	public void searchListsPagesAndShowsTheChosenInstitutionOnTheMap() throws Exception {
		MapActivity map = MapActivityTest.openMap();
		MapSearchActivity s = openSearch(map);
		assertTrue(map.isFinishing());
		ListView list = (ListView) s.findViewById(R.id.cyet_listview);
		// 20 a page (and the footer row); scrolling to the end asks for the rest
		assertEquals(21, list.getCount());
		// 上一关键字的第二页还在取时换关键字：只显示新关键字的结果
		scrollToEnd(list);
		search(s, "濉溪");
		settle();
		// Page 2 and five entries, footer included, show that only the new keyword's first page
		// was counted.
		assertEquals(2, (int) s.getPage());
		assertEquals(5, list.getCount());
		search(s, "濉溪");
		// A repeat of the same keyword is checked right after the click, without waiting.
		assertEquals(2, (int) s.getPage());

		// 第二页的回复到来前又停在底部一次：第二页只取一次
		search(s, "");
		waitFor(() -> s.getPage() == 2);
		scrollToEnd(list);
		// A second idle report arrives before page two's reply; page 3 afterwards shows that page
		// two was taken once.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		settle();
		assertEquals(3, (int) s.getPage());
		// Twenty rows from page one, three from page two and the footer make 24.
		assertEquals(24, list.getCount());

		search(s, "无此机构");
		// When nothing is found, the list is hidden rather than emptied.
		waitFor(() -> list.getVisibility() == View.GONE);
		TextView none = (TextView) s.findViewById(R.id.cyet_prgress_text);
		assertEquals(View.VISIBLE, none.getVisibility());
		assertEquals("没有检索到数据！", none.getText().toString());

		search(s, "濉溪县人力");
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		list.getChildAt(0).performClick();
		// The search screen finishes as the map opens.
		assertTrue(s.isFinishing());
		MapActivity shown = (MapActivity) follow(s);
		MapView mv = (MapView) shown.findViewById(R.id.bmapView);
		MapStatus status = mv.getMap().getMapStatus();
		LatLng place = new LatLng(33.9121, 116.7632);
		// The map is centred exactly on the institution's coordinates.
		assertEquals(place, status.target);
		assertEquals(17f, status.zoom, 0);
		waitFor(() -> shown.getMaps() != null);
		// long names are broken after 12 and 24 characters, addresses after 15; no contact shows empty
		MapActivityTest.tapMarker(mv, place);
		assertEquals("濉溪县人力资源和社会保障\n局就业创业服务中心办事大\n厅窗口",
				((TextView) mv.findViewById(R.id.map_title_textView)).getText().toString());
		assertEquals("地址：淮北市濉溪县濉溪镇淮海中路人民\n广场东侧二楼\n联系人：\n联系电话：0561-6011019",
				((TextView) mv.findViewById(R.id.map_content_textView)).getText().toString());
	}

	/** The map's search button, waiting for the first page of the list. */
	private static MapSearchActivity openSearch(MapActivity map) throws Exception {
		map.findViewById(R.id.cyet_search_map_button).performClick();
		MapSearchActivity s = (MapSearchActivity) follow(map);
		waitFor(() -> s.getPage() == 2);
		return s;
	}

	@Test
	public void backAndTheBackButtonReturnToTheMap() throws Exception {
		MapSearchActivity s = openSearch(MapActivityTest.openMap());
		s.findViewById(R.id.search_back).performClick();
		assertTrue(s.isFinishing());
		MapActivity map = (MapActivity) follow(s);
		waitFor(() -> map.getMaps() != null);
		MapSearchActivity again = openSearch(map);
		// onKeyDown is called directly with the back key, as the back test's second path.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing());
		// The back key too must start MapActivity rather than only finish.
		assertEquals(MapActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}
}
