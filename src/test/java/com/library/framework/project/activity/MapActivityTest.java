/*
 * Tests the 创业E图 map screen. openMap opens it from home and waits until the first page of markers
 * in the visible box is placed. touch sends a down, move, up gesture, tapMarker taps where a
 * marker's icon is drawn, and clickMore taps 更多 and waits for the page number. getPage holds the
 * next page to fetch: with 16 institutions in the box, page one places 15 and moves to 2, 更多
 * places 1 and moves to 3, and one more tap finds nothing and stays at 3. Zooming or dragging
 * starts again at page 1 of the new box.
 */
package com.library.framework.project.activity;

import static com.library.framework.project.activity.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.library.framework.JobTest;
import com.library.framework.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MapActivityTest extends JobTest {

	/** Home → 创业E图, waiting until the first page of the visible box is marked. */
	static MapActivity openMap() throws Exception {
		SystemMainActivity home = start(SystemMainActivity.class, new Intent());
		home.findViewById(R.id.cyet_search_map_button).performClick();
		MapActivity map = (MapActivity) follow(home);
		// A non-null getMaps marks the first page as placed.
		waitFor(() -> map.getMaps() != null);
		return map;
	}

	/** A finger put down at (x0, y0) on the view and lifted at (x1, y1). */
	static void touch(View v, float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		// All three events share down time t and are spaced 50 ms apart; the same start and end
		// point make the gesture a tap.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	/** Taps just above the point of the marker standing on ll, where its icon is drawn. */
	static void tapMarker(MapView mv, LatLng ll) {
		Point p = mv.getMap().getProjection().toScreenLocation(ll);
		// The projected point is where the marker stands; moving 8 px up lands inside its icon.
		touch(mv, p.x, p.y - 8, p.x, p.y - 8);
	}

	static void clickMore(MapActivity map, int page) throws Exception {
		map.findViewById(R.id.findmore).performClick();
		// The bottom bar is checked right after the tap, before the page arrives.
		assertEquals(View.VISIBLE, map.findViewById(R.id.bottom).getVisibility());
		waitFor(() -> map.getPage() == page);
	}

	@Test
	public void mapMarksTheVisibleBoxPageByPageAndShowsAMarkersInfo() throws Exception {
		MapActivity map = openMap();
		MapView mv = (MapView) map.findViewById(R.id.bmapView);
		// 13 is the zoom the screen opens at.
		assertEquals(13f, mv.getMap().getMapStatus().zoom, 0);
		// 16 institutions lie in the box round the default point: 15 a page
		assertEquals(15, map.getMaps().size());
		// Sixteen in the box less 15 shown leaves 1.
		assertEquals("还有1个坐标未显示,可点击【更多>>】按钮查看", text(map, R.id.friendynotice));
		clickMore(map, 3);
		assertEquals(1, map.getMaps().size());
		assertEquals("还有0个坐标未显示,可点击【更多>>】按钮查看", text(map, R.id.friendynotice));
		map.findViewById(R.id.findmore).performClick();
		waitFor(() -> "该区域的机构坐标已经全部显示".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("可见区域所有坐标已经全部为您展示", text(map, R.id.friendynotice));
		// The empty fetch does not advance the page, so it stays at 3.
		assertEquals(3, map.getPage());

		tapMarker(mv, new LatLng(33.9705, 116.8143));
		TextView title = (TextView) mv.findViewById(R.id.map_title_textView);
		assertEquals("杜集区就业中心", title.getText().toString());
		assertEquals("地址：淮北市惠黎路5号\n联系人：张主任\n联系电话：0561-4011003",
				((TextView) mv.findViewById(R.id.map_content_textView)).getText().toString());
		((View) title.getParent()).performClick();
		// Tapping the info window removes it, so its title view is gone from the map.
		assertNull(mv.findViewById(R.id.map_title_textView));
	}

	@Test
	public void zoomingOrMovingStartsAgainAtPageOneOfTheNewBox() throws Exception {
		MapActivity map = openMap();
		MapView mv = (MapView) map.findViewById(R.id.bmapView);
		ArrayList<View> zoomOut = new ArrayList<View>();
		mv.findViewsWithText(zoomOut, "缩小", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// The zoom-out control is found inside the MapView by its content description 缩小.
		zoomOut.get(0).performClick();
		// The reset is synchronous: the page is 1 and the bottom bar is hidden as soon as the
		// click returns.
		assertEquals(1, map.getPage());
		assertEquals(View.GONE, map.findViewById(R.id.bottom).getVisibility());
		// the box twice as wide holds 20
		clickMore(map, 2);
		assertEquals(15, map.getMaps().size());
		assertEquals("还有5个坐标未显示,可点击【更多>>】按钮查看", text(map, R.id.friendynotice));

		// dragged far to the north-west, where no institution lies
		touch(mv, 0, 0, 300, 400);
		assertEquals(1, map.getPage());
		assertEquals(View.GONE, map.findViewById(R.id.bottom).getVisibility());
		map.findViewById(R.id.findmore).performClick();
		waitFor(() -> "该区域的机构坐标已经全部显示".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("可见区域所有坐标已经全部为您展示", text(map, R.id.friendynotice));
		assertEquals(1, map.getPage());
	}
}
