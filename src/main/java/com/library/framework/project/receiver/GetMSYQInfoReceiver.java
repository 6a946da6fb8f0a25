/*
 * Reacts to any broadcast it is registered for by starting HBPushService, which schedules the
 * periodic interview-invitation check.
 */
package com.library.framework.project.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.library.framework.project.service.HBPushService;

/**
 * 收到广播后启动面试邀请检测服务HBPushService
 */
public class GetMSYQInfoReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		Intent it = new Intent(context, HBPushService.class);
		context.startService(it);
	}
}
