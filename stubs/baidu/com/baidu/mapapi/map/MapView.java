// Stand-in for the Baidu map SDK (com.baidu.mapapi): 地图视图，画出标记和信息框；
// 轻点标记交给标记监听器，拖动移动地图中心，右侧的缩放按钮改缩放级别；生命周期方法不做事
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MapView extends FrameLayout {
	private final BaiduMap map = new BaiduMap(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float r = 16 * getResources().getDisplayMetrics().density;//标记图标半宽
	private float downX, downY;

	public MapView(Context context) {
		this(context, (AttributeSet) null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setBackgroundColor(0xFFE6EEDD);
		paint.setColor(Color.RED);
		// 缩放按钮（真实地图自带缩放控件）：每点一下缩放级别加减1，范围3到21
		LinearLayout zoom = new LinearLayout(context);
		zoom.setOrientation(LinearLayout.VERTICAL);
		for (final int step : new int[] { 1, -1 }) {
			Button b = new Button(context);
			b.setText(step > 0 ? "+" : "-");
			b.setContentDescription(step > 0 ? "放大" : "缩小");
			b.setOnClickListener(v -> map.setMapStatus(new MapStatusUpdate(null, Math.max(3, Math.min(21, map.getMapStatus().zoom + step)))));
			zoom.addView(b);
		}
		addView(zoom, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
	}

	/**
	 * The options are ignored in this stub, unlike the SDK MapView, which applies them to the new
	 * map.
	 */
	public MapView(Context context, BaiduMapOptions options) {
		this(context, (AttributeSet) null);
	}

	public BaiduMap getMap() {
		return map;
	}

	/**
	 * This method and the other lifecycle methods are empty here. In the SDK they resume, pause
	 * and release the map's rendering.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		InfoWindow window = map.infoWindow;
		if (window != null) {
			Point p = map.getProjection().toScreenLocation(window.position);
			View v = window.view;
			int x = p.x - v.getMeasuredWidth() / 2;
			v.layout(x, p.y - v.getMeasuredHeight(), x + v.getMeasuredWidth(), p.y);
		}
		map.checkLoaded();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Projection projection = map.getProjection();
		for (Marker marker : map.markers) {
			Point p = projection.toScreenLocation(marker.getPosition());
			Drawable d = marker.icon == null ? null : marker.icon.get(getContext());
			if (d != null) {
				int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() / 2 : (int) r;
				int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : (int) (2 * r);
				d.setBounds(p.x - w, p.y - h, p.x + w, p.y);
				d.draw(canvas);
			} else {
				canvas.drawCircle(p.x, p.y - r, r, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			float dx = event.getX() - downX, dy = event.getY() - downY;
			if (Math.abs(dx) + Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				// 拖动：原在屏幕中心减去位移处的点移到中心
				Point c = new Point(Math.round(getWidth() / 2f - dx), Math.round(getHeight() / 2f - dy));
				map.setMapStatus(MapStatusUpdateFactory.newLatLng(map.getProjection().fromScreenLocation(c)));
			} else if (!map.tap(event.getX(), event.getY(), r)) {
				performClick();
			}
		}
		return true;
	}
}
