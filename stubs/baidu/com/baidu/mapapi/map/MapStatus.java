// Stand-in for the Baidu map SDK (com.baidu.mapapi): 地图状态（中心点和缩放级别）
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
	/**
	 * Baidu's MapStatus also carries rotate and overlook; this stub keeps only target and zoom.
	 */
	public final LatLng target;//中心点
	public final float zoom;//缩放级别

	MapStatus(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	public static final class Builder {
		private LatLng target;
		private float zoom = Float.NaN;

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}

		// 未设置的项在应用时保持地图当前的值
		public MapStatus build() {
			return new MapStatus(target, zoom);
		}
	}
}
