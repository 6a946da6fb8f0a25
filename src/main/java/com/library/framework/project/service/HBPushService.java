/*
 * Schedules a repeating alarm that starts HBPushServiceHelper about every thirty minutes, but only
 * while Wi-Fi or mobile data reports connected. With no connection it clears its fields and stops
 * itself, so no new alarm is registered. Each start command registers the same PendingIntent (same
 * target, request code 0), and AlarmManager replaces an existing alarm for an equal PendingIntent,
 * so repeated starts do not stack alarms.
 */
package com.library.framework.project.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

/**
 * 检测面试邀请信息的服务，启动后创建定时器，半小时检测一次
 *
 */
public class HBPushService extends Service {
	
	AlarmManager alarm;
	Intent intent;
	PendingIntent pendingIntent;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		System.out.println("HBPushService---onCreate()");
		alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		Intent intentHelper;
		if(isNetworkConnected()){
			
			intentHelper = new Intent(this, HBPushServiceHelper.class);
			alarm = (AlarmManager) getSystemService(ALARM_SERVICE);// 无网络的启动会把它置空
	        pendingIntent = PendingIntent.getService(this, 0, intentHelper, 0);
	        // Trigger time 0 on the elapsed-realtime clock is already past, so the first run fires
	        // promptly; interval 1*30*60*1000 = 1,800,000 ms. Inexact repeating lets the system
	        // batch alarms, so the real spacing can drift.
	        alarm.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0, 1 * 30 * 60 * 1000, pendingIntent);//每隔半个小时运行一次HBPushServiceHelper
	        flags = START_FLAG_REDELIVERY;
	        System.out.println("HBPushService---has send PendingIntent");
		}else{
			intentHelper = null;
			pendingIntent = null;
			alarm = null;
			System.out.println("HBPushService---will stopSelf");
			stopSelf();
		}
		return super.onStartCommand(intentHelper, flags, startId);
	}
	
	/**
	 * Checks only the Wi-Fi and mobile network types; a null NetworkInfo, as on a device without
	 * that type, counts as disconnected.
	 */
	private boolean isNetworkConnected() {   
		boolean isHasNetWork = false;
		ConnectivityManager cm = (ConnectivityManager) this   
				.getSystemService(Context.CONNECTIVITY_SERVICE);   
		NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);   
		boolean ifWifiConn = mWifi != null && mWifi.isConnected();   
		boolean ifMobileConn=false;   
		NetworkInfo netWorkState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);   
		ifMobileConn = netWorkState != null && netWorkState.isConnected();  
		isHasNetWork = ifWifiConn || ifMobileConn;   
		return isHasNetWork;   
	}    

	@Override
	public void onDestroy() {
		System.out.println("HBPushService---has send PendingIntent");
        super.onDestroy();
	}
}
