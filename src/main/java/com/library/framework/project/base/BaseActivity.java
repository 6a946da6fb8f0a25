/*
 * Base activity whose back key can be redirected: after setObjectActivity, BACK starts a new
 * instance of that activity's class and finishes this one; with null, default key handling runs.
 */
package com.library.framework.project.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

/**
 * 所有页面的基类：按返回键时回到目标Activity
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * 返回键回到的目标Activity，为空时按系统默认处理
	 */
	private Activity objectActivity;

	public Activity getObjectActivity() {
		return objectActivity;
	}

	public void setObjectActivity(Activity objectActivity) {
		this.objectActivity = objectActivity;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 拦截BACK键：跳转到目标Activity并关闭自己
		if (keyCode == KeyEvent.KEYCODE_BACK && objectActivity != null) {
			Intent it = new Intent();
			// Only the stored activity's class is used; that instance itself is not brought back.
			it.setClass(this, objectActivity.getClass());
			startActivity(it);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
