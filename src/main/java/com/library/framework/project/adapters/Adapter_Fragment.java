/*
 * Feeds a two-page fragment pager. Position 0 builds a new GRQZ_ZWXQ_Fragment and position 1
 * builds a new GRQZ_GSXX_Fragment.
 */
package com.library.framework.project.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.library.framework.project.fragment.GRQZ_GSXX_Fragment;
import com.library.framework.project.fragment.GRQZ_ZWXQ_Fragment;

public class Adapter_Fragment extends FragmentPagerAdapter{
	//提供一个带参数的构造方法
	public Adapter_Fragment(FragmentManager fm) {
		super(fm);
	}
	
	//创建指定位置的Fragment实例
	@Override
	public Fragment getItem(int item) {
		// Any position other than 0 or 1 returns null; getCount keeps the pager within those two.
		Fragment fragment = null;
		switch(item){
		case 0:
			fragment = new GRQZ_ZWXQ_Fragment();
			break;
		case 1:
			fragment = new GRQZ_GSXX_Fragment();
			break;
		}
		return fragment;
	}

	//返回Fragment的数量
	@Override
	public int getCount() {
		// Must match the number of cases handled in getItem.
		return 2;
	}
	
	
}
