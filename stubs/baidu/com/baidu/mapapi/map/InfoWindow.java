// Stand-in for the Baidu map SDK (com.baidu.mapapi): 信息框，视图的底边中点放在给定坐标上
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
	public interface OnInfoWindowClickListener {
		void onInfoWindowClick();
	}

	final View view;
	final LatLng position;
	final OnInfoWindowClickListener listener;

	/**
	 * The Baidu SDK's InfoWindow constructors also take a y offset in pixels; this one takes none.
	 */
	public InfoWindow(View view, LatLng position, OnInfoWindowClickListener listener) {
		this.view = view;
		this.position = position;
		this.listener = listener;
	}
}
