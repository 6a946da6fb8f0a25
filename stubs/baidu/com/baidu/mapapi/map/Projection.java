// Stand-in for the Baidu map SDK (com.baidu.mapapi): 屏幕点与经纬度的换算
// 地图视图中心对应地图中心点，每像素的度数 = 360/(256*2^zoom)，向右经度增大，向下纬度减小
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
	private final MapStatus status;
	private final int width, height;

	Projection(MapStatus status, int width, int height) {
		this.status = status;
		this.width = width;
		this.height = height;
	}

	private double degreesPerPixel() {
		return 360.0 / (256 * Math.pow(2, status.zoom));
	}

	public LatLng fromScreenLocation(Point p) {
		double d = degreesPerPixel();
		return new LatLng(status.target.latitude - (p.y - height / 2.0) * d,
				status.target.longitude + (p.x - width / 2.0) * d);
	}

	public Point toScreenLocation(LatLng ll) {
		double d = degreesPerPixel();
		// Latitude maps linearly to pixels here, unlike the SDK's Mercator-based projection.
		return new Point((int) Math.round(width / 2.0 + (ll.longitude - status.target.longitude) / d),
				(int) Math.round(height / 2.0 - (ll.latitude - status.target.latitude) / d));
	}
}
