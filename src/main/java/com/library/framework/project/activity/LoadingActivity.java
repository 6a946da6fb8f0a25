/*
 * Startup screen. onCreate stores the app's version code in Resource.SYSTEM_VERSION, passes it to
 * DBHelper.writeDBToSystem, builds the DAOs and static dictionaries, then starts
 * initUserInfoThread and two services. That thread may log in again with saved credentials, then
 * posts what 0 to mHandler, which starts LoadingThread. After two more seconds that thread opens
 * SystemMainActivity and finishes this screen, so the wait is at least 2.5 seconds plus any login
 * time.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.dao.DBHelper;
import com.library.framework.project.dao.DictionaryManage_Dao;
import com.library.framework.project.dao.UserManage_Dao;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.service.HBPushService;
import com.library.framework.project.service.ImageLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.SfzHelper;

import java.util.HashMap;

@SuppressLint({ "HandlerLeak" })
public class LoadingActivity extends BaseActivity {
	private Message msg;
	private DictionaryManage_Dao dictionaryDao;
	private UserManage_Dao userManageDao;
	private int version;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		// If the package lookup fails, version stays 0 and 0 is passed on to writeDBToSystem.
		try {  
	        PackageManager manager = this.getPackageManager();  
	        PackageInfo info = manager.getPackageInfo(this.getPackageName(),  
	                0); 
	         version = info.versionCode;    
	         Resource.SYSTEM_VERSION =version;
	    } catch (PackageManager.NameNotFoundException e) {  
	        e.printStackTrace();  
	    }  
	    //写入业务数据到设备
	    DBHelper.writeDBToSystem(this,version);  
	   
	    dictionaryDao       = new DictionaryManage_Dao();
	    userManageDao       = new UserManage_Dao();
	    
		//初始化用户管理字典、数据字典、性别字典
	    Resource.setUSERMANAGE_DICTIONARY();
	    Resource.setDICTIONARY_MAP();
	    Resource.setSEX_MAP();
	    
	    // userManageDao must be assigned before this line. initUserInfoThread reads the saved user
	    // map in a field initializer, which runs here on the main thread when the object is built.
	    new Thread(new initUserInfoThread()).start();
		startService(new Intent(this, ImageLoad_Service.class));
		startService(new Intent(this, HBPushService.class));
	}
	
	private class initUserInfoThread implements Runnable {
		HashMap<String, String> userMap = userManageDao.toGetUserInformation();
		public initUserInfoThread() {
		}

		/**
		 * Returns true only when the trimmed reply equals "LOGIN_SUCCESS". A null reply gives
		 * false, and positionID is always sent empty.
		 */
		private boolean auto_login(){
			
			boolean result = false;
			String sfzh =userMap.get("sfzh");
			String pwd  =userMap.get("pwd");
			String positionID ="";
			
			DataLoad_Service service = new DataLoad_Service();
			String[] param = { sfzh, pwd,positionID};
			// Credentials are attached only for an 18-character ID that passes IdCardValidate and
			// a password longer than 4. Otherwise toLogin runs without them.
			if(param[0]!=null && param[1]!=null && param[0].length()==18 && SfzHelper.IdCardValidate(param[0]) && param[1].length()>4){
				service.setParamArray(param);
				service.setMark("-100");
			}
			String message = service.toLogin();
			if(message==null) return  result;
			return "LOGIN_SUCCESS".equals(message.trim())?true:false;			
		}
		
		
		public void run() {
			try {
				Thread.sleep(500);
				// Auto login is tried only when a saved user exists with loginflag "1". Success
				// copies name, ID number and password into Resource, while failure blanks
				// USER_SFZH and sets USER_PWD_ISCHANGE. The message to mHandler is sent whether or
				// not a login was tried.
				if(userMap!=null && userMap.size()>0 && userMap.get("loginflag").equals("1")){					
                  if(auto_login()){
                	  Resource.USER_NAME = userMap.get("name");     
                	  Resource.USER_SFZH = userMap.get("sfzh");
                	  Resource.USER_PWD  = userMap.get("pwd");
                  }else{
                	  Resource.USER_SFZH="";
                	  Resource.USER_PWD_ISCHANGE = true;
                  }
				}
				
				msg = Message.obtain(mHandler, 0);
				mHandler.sendMessage(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	// Runs on the main thread, where what 0 starts the two-second LoadingThread.
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				new Thread(new LoadingThread()).start();
				break;
			}
		}
	};

	private class LoadingThread implements Runnable {
		public void run() {
			try {
				Thread.sleep(2000);
				Intent it = new Intent();
				it.setClass(LoadingActivity.this, SystemMainActivity.class);
				startActivity(it);
				// 结束加载页面
				LoadingActivity.this.finish();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
