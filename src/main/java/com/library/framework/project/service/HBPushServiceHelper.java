/*
 * Performs one invitation check per start. A background thread reads the stored ID number and asks
 * DataLoad_Service for interview invitations. It then hands the count to a Handler that posts a
 * notification. The result list is kept in MSYQ_DataList so the handler can publish it through
 * Resource when the main activity is running. The worker stops the service in its finally block,
 * so the service ends after every check, whether it succeeds or fails.
 */
package com.library.framework.project.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.library.framework.R;
import com.library.framework.project.activity.DataList_Activity;
import com.library.framework.project.activity.LoadingActivity;
import com.library.framework.project.bean.MSYQ_Bean;
import com.library.framework.project.dao.UserManage_Dao;
import com.library.framework.project.util.Resource;

import java.util.HashMap;
import java.util.List;

/**
 * 检测面试邀请信息的线程服务
 *
 */
public class HBPushServiceHelper extends Service {
	
	/**
	 * Fixed ID, so a newer invitation notification replaces the previous one instead of adding
	 * another.
	 */
	private static int NOTIFIC_ID = 10; // 通知ID
	/**
	 * Written on the worker thread before message 0 is sent, and read later in handleMessage.
	 */
	List<MSYQ_Bean> MSYQ_DataList;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		System.out.println("HBPushServiceHelper---onStartCommand()");
		// A new thread per start command; a start that arrives while a check is running launches a
		// second concurrent check.
		new Thread(mTimeTask).start();
		
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Scans up to 100 running tasks and returns true as soon as a task's root activity is
	 * SystemMainActivity. On newer platforms getRunningTasks returns only a limited list.
	 */
	public boolean isHBAppRunning() {
		
		boolean bln = false;
        ActivityManager am = (ActivityManager)getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> list = am.getRunningTasks(100);
        for(RunningTaskInfo info : list) {
        	
        	String className = info.baseActivity.getClassName();
        	if("com.library.framework.project.activity.SystemMainActivity".equals(className)) {
        		bln = true;
        		break;
        	}
        }
        return bln;
    }

	/**
	 * 消息处理机制
	 */
	private Handler handler = new Handler() {

		@SuppressLint("NewApi")
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			switch (msg.what) {

			case 0:{

				// arg1 holds the invitation count; it is at least 1 because the worker sends only
				// for a non-empty list.
				int len = msg.arg1;
				// 获取系统的通知管理器
				NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

				int icon = R.drawable.logo;//通知图标
				CharSequence tickerText = "您收到了"+len+"份面试邀请!"; // 通知内容
				long when = System.currentTimeMillis();
				CharSequence contentTitle = "淮北就业信息提示"; // 通知标题
				CharSequence contentText = "你收到了" + len + "份面试邀请！点击查看详情.."; // 通知内容
				Notification notification = new Notification(icon, tickerText, when);

				// 通知单击后自动消失
				notification.flags = Notification.FLAG_AUTO_CANCEL;
				
				// 增加Intent
				Intent backIntent = null;
				// If the main activity is up, the list goes into Resource and the notification
				// opens DataList_Activity on the invitation page. Otherwise a tap relaunches the
				// app through LoadingActivity, as a launcher tap would.
				if(isHBAppRunning()){// 淮北项目正在运行
					
					System.out.println("HBPushServiceHelper---淮北项目正在运行");
					Resource.setMSYQ_DataList(MSYQ_DataList);
					
					backIntent = new Intent();
					Bundle bundle = new Bundle();
					
					backIntent.setClass(HBPushServiceHelper.this, new DataList_Activity().getClass());
					backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        			bundle.putInt("PageSkip", R.id.yaoqing_layout);// 页面跳转到面试邀请列表
        			backIntent.putExtras(bundle);
				}else{// 没有运行
					
					System.out.println("HBPushServiceHelper---淮北项目没有在运行");
					backIntent = new Intent(Intent.ACTION_MAIN);
					backIntent.setClass(HBPushServiceHelper.this, LoadingActivity.class);
					backIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				}

				//使用getActivity方法来激活Activity
	        	PendingIntent contentIntent = PendingIntent.getActivity(HBPushServiceHelper.this, 0, backIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		        // contentIntent uses request code 0 with FLAG_UPDATE_CURRENT, so every
		        // notification reuses one PendingIntent and overwrites its extras with the latest
		        // target.
		        notification.setLatestEventInfo(HBPushServiceHelper.this, contentTitle, contentText, contentIntent);//将Intent与要启动的Activity绑定

		        // 把Notification传递给NotificationManager
		        notificationManager.notify(NOTIFIC_ID, notification);
			}
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * 新线程搜索用
	 */
	private Runnable mTimeTask = new Runnable() {
		@Override
		public void run() {
			
			String[] arrayStr = new String[2];
			try {
				
				UserManage_Dao usermanage_dao =new UserManage_Dao();
				HashMap<String, String> map = usermanage_dao.toGetUserInformation();
				String sfzh = map.get("sfzh");
				System.out.println("sfzh:"+sfzh);
				// A stored ID must be exactly 18 characters; a null ID or any other length skips
				// the network request entirely.
				if (sfzh == null || sfzh.length() != 18) {
					System.out.println("sfz if null");
				} else {
					
					arrayStr[0] = sfzh;
					arrayStr[1] = "notice";
					
					DataLoad_Service dataLoad_Service = new DataLoad_Service();
					dataLoad_Service.setParamArray(arrayStr);
					MSYQ_DataList = dataLoad_Service.toGetMianShiYaoQing();

					if(MSYQ_DataList != null && MSYQ_DataList.size() > 0){

						int len = MSYQ_DataList.size();
						System.out.println("有"+len+"条面试信息!");

						if (len > 0) {
							
							// The message targets this handler, so handleMessage runs on the
							// thread that created the Handler, not on this worker.
							Message msg = handler.obtainMessage();
							msg.what = 0;
							msg.arg1 = len;
							handler.sendMessage(msg);
						} 
					}else{
						System.out.println("没有收到面试邀请信息！");
					}
				}
			} catch (Exception e) {

				e.printStackTrace();
			}finally{
				// In finally, so the service is stopped after each check, including when the DAO
				// or network call throws.
				HBPushServiceHelper.this.stopSelf();
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		System.out.println("HBPushServiceHelper---onDestroy()");
		super.onDestroy();
	}
}
