// Stand-in for the Baidu map SDK (com.baidu.mapapi): 地图控制器，保存地图状态、标记、信息框和监听器
package com.baidu.mapapi.map;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapLoadedCallback {
		void onMapLoaded();
	}

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	private final MapView view;
	private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
	final List<Marker> markers = new ArrayList<Marker>();
	InfoWindow infoWindow;
	private OnMarkerClickListener markerListener;
	private OnMapLoadedCallback loadedCallback;
	private OnMapStatusChangeListener statusListener;

	BaiduMap(MapView view) {
		this.view = view;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerListener = listener;
	}

	public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
		loadedCallback = callback;
		checkLoaded();
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		statusListener = listener;
	}

	public MapStatus getMapStatus() {
		return status;
	}

	public Projection getProjection() {
		return new Projection(status, view.getWidth(), view.getHeight());
	}

	// 立即换成新状态并重画，再依次通知状态变化监听器
	public void setMapStatus(MapStatusUpdate update) {
		if (statusListener != null)
			statusListener.onMapStatusChangeStart(status);
		status = update.apply(status);
		view.requestLayout();
		view.invalidate();
		if (statusListener != null) {
			statusListener.onMapStatusChange(status);
			statusListener.onMapStatusChangeFinish(status);
		}
	}

	public Marker addOverlay(OverlayOptions options) {
		// Only MarkerOptions work in this stub; any other OverlayOptions throws
		// ClassCastException. The Baidu SDK also adds other overlay kinds, such as polylines.
		Marker marker = new Marker((MarkerOptions) options);
		markers.add(marker);
		view.invalidate();
		return marker;
	}

	// 信息框的视图加到地图视图里，点击它交给信息框的监听器
	public void showInfoWindow(final InfoWindow window) {
		hideInfoWindow();
		infoWindow = window;
		window.view.setOnClickListener(v -> {
			if (window.listener != null)
				window.listener.onInfoWindowClick();
		});
		view.addView(window.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void hideInfoWindow() {
		if (infoWindow != null) {
			view.removeView(infoWindow.view);
			infoWindow = null;
		}
	}

	// 地图视图有了大小后通知一次加载完毕
	void checkLoaded() {
		final OnMapLoadedCallback callback = loadedCallback;
		if (callback != null && view.getWidth() > 0) {
			loadedCallback = null;
			view.post(callback::onMapLoaded);
		}
	}

	// 点击点落在标记图标上（图标底边中点在标记坐标上）时交给标记监听器，后加的标记在上面
	boolean tap(float x, float y, float r) {
		Projection projection = getProjection();
		for (int i = markers.size() - 1; i >= 0 && markerListener != null; i--) {
			android.graphics.Point p = projection.toScreenLocation(markers.get(i).getPosition());
			if (Math.abs(x - p.x) <= r && y >= p.y - 2 * r && y <= p.y + r / 2)
				return markerListener.onMarkerClick(markers.get(i));
		}
		return false;
	}
}
