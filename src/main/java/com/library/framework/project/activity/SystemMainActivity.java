/*
 * Runs the home screen. Every entry button shares onClick, which picks the next activity by view
 * id. A ViewPager shows the pages that loadImages rebuilds into pageViews from the latest
 * downloaded image records; loadImages runs once in onCreate and again on each broadcast the
 * receiver registered there gets, and the receiver is unregistered in onDestroy. When the shared
 * Resource.IS_NEED_UPDATE flag is set, a worker thread checks the version and, on a true result,
 * sends message 0 to mHandler, which shows the update dialog on the main thread.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.FileManage_Bean;
import com.library.framework.project.dao.ImageManage_Dao;
import com.library.framework.project.service.SystemSet_Service;
import com.library.framework.project.util.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：各业务模块入口、轮播图片、底部导航与版本更新检查
 */
@SuppressLint("HandlerLeak")
public class SystemMainActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Its adapter must be set before loadImages runs, since loadImages ends by notifying that
	 * adapter.
	 */
	private ViewPager adv_pager;
	/** 轮播图片 */
	private List<View> pageViews = new ArrayList<View>();
	/** 图片下载服务下载完成后通知刷新轮播图片 */
	private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			loadImages();
		}
	};

	/**
	 * Created while the activity is built on the main thread, so it is bound to the main looper
	 * and may touch the UI; only what == 0 is handled.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 服务器有新版本，提示更新
				new AlertDialog.Builder(SystemMainActivity.this)
						.setTitle("版本更新")
						.setMessage(R.string.update_info)
						.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								startActivity(new Intent(SystemMainActivity.this, UpdateAPKActivity.class));
							}
						})
						.setNegativeButton("以后再说", null)
						.show();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// ZPH, JGZL and ZCFG have no case of their own in onClick and reach its default branch.
		int[] ids = { R.id.GRQZ, R.id.QYZP, R.id.TZGG, R.id.SBCX, R.id.JNPX, R.id.ZPH, R.id.JGZL, R.id.ZCFG,
				R.id.cyet_search_map_button, R.id.userinformation_layout };
		for (int id : ids) {
			findViewById(id).setOnClickListener(this);
		}
		adv_pager = (ViewPager) findViewById(R.id.adv_pager);
		adv_pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pageViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public int getItemPosition(Object object) {
				// POSITION_NONE makes notifyDataSetChanged drop and rebuild every page; otherwise
				// the pager would keep views that loadImages already removed from pageViews.
				return POSITION_NONE;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// A view can have only one parent, so each page is added here and taken out again
				// in destroyItem.
				container.addView(pageViews.get(position));
				return pageViews.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		loadImages();
		registerReceiver(imageReceiver, new IntentFilter("com.library.framework.project.activity.SystemMainActivity"));

		// 每次启动只检查一次新版本
		if (Resource.IS_NEED_UPDATE) {
			// The flag is static and cleared before the thread starts, so recreating this activity
			// starts no second check.
			Resource.IS_NEED_UPDATE = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The check runs off the main thread, and only a true result posts to
					// mHandler; otherwise nothing is shown.
					if (new SystemSet_Service().manageSystemVersionCode(SystemMainActivity.this)) {
						mHandler.sendEmptyMessage(0);
					}
				}
			}).start();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(imageReceiver);
		super.onDestroy();
	}

	/**
	 * 读取已下载的图片作为轮播页，没有时显示默认图片
	 */
	private void loadImages() {
		pageViews.clear();
		for (FileManage_Bean bean : new ImageManage_Dao().toGetLatestImageInfo()) {
			// A record with no local path, or a file decodeFile cannot read (it returns null),
			// yields no page.
			Bitmap bitmap = bean.getLocalPath() == null ? null : BitmapFactory.decodeFile(bean.getLocalPath());
			if (bitmap != null) {
				pageViews.add(newPage(bitmap));
			}
		}
		// Falls back to the logo so the pager always has at least one page.
		if (pageViews.isEmpty()) {
			pageViews.add(newPage(BitmapFactory.decodeResource(getResources(), R.drawable.logo)));
		}
		adv_pager.getAdapter().notifyDataSetChanged();
	}

	private View newPage(Bitmap bitmap) {
		View page = getLayoutInflater().inflate(R.layout.viewpageimages, null);
		((ImageView) page.findViewById(R.id.view_pager_image)).setImageBitmap(bitmap);
		return page;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		switch (v.getId()) {
		case R.id.GRQZ:
			it.setClass(this, GRQZ_Activity.class);
			break;
		case R.id.QYZP:
			it.setClass(this, QYZP_Activity.class);
			break;
		case R.id.TZGG:
			it.setClass(this, ZXGG_Activity.class);
			break;
		case R.id.SBCX:
			it.setClass(this, SBCX_Activity.class);
			break;
		case R.id.JNPX:
			it.setClass(this, JNPX_Activity.class);
			break;
		case R.id.cyet_search_map_button:
			it.setClass(this, MapActivity.class);
			break;
		case R.id.userinformation_layout:
			it.setClass(this, UserInformationActivity.class);
			it.putExtra("USERINFO", R.id.userinformation_layout);
			break;
		default:
			// 招聘会、机关招录、政策法规：以按钮id作为PageSkip进入列表页
			it.setClass(this, DataList_Activity.class);
			it.putExtra("PageSkip", v.getId());
			break;
		}
		startActivity(it);
	}
}
