// Stand-in for the Baidu map SDK (com.baidu.mapapi): 标记图标，第一次绘制时从资源载入
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class BitmapDescriptor {
	final int resId;
	private Drawable drawable;

	BitmapDescriptor(int resId) {
		this.resId = resId;
	}

	// 载不到资源时返回null，地图改画一个圆点
	Drawable get(Context context) {
		if (drawable == null) {
			try {
				drawable = context.getDrawable(resId);
			} catch (Exception e) {
				return null;
			}
		}
		return drawable;
	}
}
