// Stand-in for the Baidu map SDK (com.baidu.mapapi): 地图选项，这个替身不画比例尺和罗盘
package com.baidu.mapapi.map;

public class BaiduMapOptions {
	/**
	 * Both flags are ignored here; in the SDK they show or hide the scale control and compass.
	 */
	public BaiduMapOptions scaleControlEnabled(boolean enabled) {
		return this;
	}

	public BaiduMapOptions compassEnabled(boolean enabled) {
		return this;
	}
}
