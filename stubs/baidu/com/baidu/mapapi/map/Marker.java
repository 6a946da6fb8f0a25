// Stand-in for the Baidu map SDK (com.baidu.mapapi): 地图上的标记，带附加信息
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker {
	/**
	 * Fixed once built, unlike Baidu's Marker, which setPosition can move.
	 */
	private final LatLng position;
	final BitmapDescriptor icon;
	final int zIndex;
	private Bundle extraInfo;

	Marker(MarkerOptions options) {
		position = options.position;
		icon = options.icon;
		zIndex = options.zIndex;
	}

	public LatLng getPosition() {
		return position;
	}

	public Bundle getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(Bundle extraInfo) {
		this.extraInfo = extraInfo;
	}
}
