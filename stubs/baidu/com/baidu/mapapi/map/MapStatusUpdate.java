// Stand-in for the Baidu map SDK (com.baidu.mapapi): 地图状态的变化，未给出的项保持不变
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
	private final LatLng target;
	private final float zoom;

	MapStatusUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	MapStatus apply(MapStatus current) {
		return new MapStatus(target == null ? current.target : target, Float.isNaN(zoom) ? current.zoom : zoom);
	}
}
