// Stand-in for the Baidu map SDK (com.baidu.mapapi): 经纬度坐标点，按数值比较
package com.baidu.mapapi.model;

public class LatLng {
	public final double latitude;//纬度
	public final double longitude;//经度

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
	}
}
