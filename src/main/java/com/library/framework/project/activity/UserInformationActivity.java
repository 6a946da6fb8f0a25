/*
 * User centre screen that switches between a logged-out view and a view showing the user's name
 * and the counts of two lists. Its state comes from static fields in Resource: an empty USER_SFZH
 * shows the login prompt, while an 18-character value starts two BusninessThread workers. Each
 * worker loads one list through DataLoad_Service, stores it in Resource and posts it to handler. A
 * login or register result in onActivityResult repeats that load and saves the user through
 * UserManage_Dao; logout in SelectFormList clears both. Back and the first tab return to
 * SystemMainActivity.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.MSYQ_Bean;
import com.library.framework.project.bean.WDSQ_Bean;
import com.library.framework.project.dao.UserManage_Dao;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.List;

@SuppressLint({ "UseValueOf", "HandlerLeak" })
public class UserInformationActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout index_layout;  // 首页
    private RelativeLayout userinformation_layout;  // 用户中心
    private Button login_button;//登录,注册按钮
    private TextView tishi_textview;//登录提示
    private TextView username_textview;//显示用户名称
    private TextView sfzh_textview;//显示身份证号
    private Dialog dialog;
    private RelativeLayout shenqing_layout;//我的申请
    private RelativeLayout yaoqing_layout;//面试邀请
    private TextView shenqing_count_view;//显示我的申请的数量
    private TextView yaoqing_count_view;//显示面试邀请的数量
    // Read by the worker threads, so it is assigned before they start, in both onCreate and
    // onActivityResult.
    private String sfzh;//身份证号码
    private Message msg;
    private String loginORregister_msg;//返回的登录或者注册返回的消息
    private UserManage_Dao userDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userinformation);
        initView();
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            // When this screen was opened with this layout's id under USERINFO, it passes a
            // SystemMainActivity instance to BaseActivity's setObjectActivity.
            if (mBundle.getInt("USERINFO") == R.id.userinformation_layout) {
                this.setObjectActivity(new SystemMainActivity());
            }
        }
        // A null USER_SFZH, or a value that is neither empty nor 18 characters, matches neither
        // branch: the layout keeps its default visibility and nothing is loaded.
        if(Resource.USER_SFZH != null && "".equals(Resource.USER_SFZH)){
        	username_textview.setVisibility(View.GONE);
			sfzh_textview.setVisibility(View.GONE);
			login_button.setVisibility(View.VISIBLE);
			tishi_textview.setVisibility(View.VISIBLE);
			Resource.LOGIN_MARK = 13;
        }else if(Resource.USER_SFZH != null && Resource.USER_SFZH.length() == 18){
			sfzh = Resource.USER_SFZH;
			// Only message 0, the WDSQ_Bean list, dismisses this dialog; message 1 updates its
			// count without touching it.
			dialog = new Dialog(this, R.style.MyDialog);
			dialog.setContentView(R.layout.dialog_progress);
			dialog.show();
			username_textview.setText(Resource.USER_NAME);
			sfzh_textview.setText("");
			// The two loads run in parallel, and the order in which they finish is not fixed.
			new Thread(new BusninessThread(0)).start();
			new Thread(new BusninessThread(1)).start();
		}
        // The flag is not cleared here, so the notice appears on each creation while it stays
        // true.
        if(Resource.USER_PWD_ISCHANGE){//表示密码重置发生改变
        	Toast.makeText(UserInformationActivity.this, "账号发生改变", Toast.LENGTH_LONG).show();
        }
        
        // Each clickable area gets a CustomerClickListener with a target activity and a code; the
        // two list rows share DataList_Activity and differ only by code 7 or 8.
        login_button.setOnClickListener(new CustomerClickListener(this,new UserManageActivity(),6)); //登录
        shenqing_layout.setOnClickListener(new CustomerClickListener(this,new DataList_Activity(),7));//我的申请
        yaoqing_layout.setOnClickListener(new CustomerClickListener(this,new DataList_Activity(),8));//面试邀请
        index_layout.setOnClickListener(this);//首页
        userinformation_layout.setOnClickListener(this);//个人中心
    }

    /**
     * 相关用户信息操作
     */
    public void SelectFormList(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.zhuxiao_layout:// 退出登录
                	// Sets the stored login state to 0 and clears USER_SFZH, so the next onCreate
                	// takes the logged-out branch; it also resets both counts to "0条" and drops
                	// both cached lists.
                	userDao.doUpdateUserLoginInfo(0);
                	Resource.USER_SFZH = "";
                	username_textview.setVisibility(View.GONE);
                	username_textview.setText("");
        			sfzh_textview.setVisibility(View.GONE);
        			sfzh_textview.setText("");
        			login_button.setVisibility(View.VISIBLE);
        			tishi_textview.setVisibility(View.VISIBLE);
        			shenqing_count_view.setText("0条");
					yaoqing_count_view.setText("0条");
					Resource.setMSYQ_DataList(null);
					Resource.setWDSQ_DataList(null);
                    break;
                case R.id.bangzhu_layout:// 帮助
                    // Help opens as a new activity on top of this one, which stays open.
                    Intent intent = new Intent(UserInformationActivity.this,HelpActivity.class);   
                    UserInformationActivity.this.startActivity(intent);
                    break;
            }
        }
    }
   /**
    * 接收从登录彷回的数据
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    		// Only the two success codes are handled, and for them data must carry extras with
    		// "sfzh".
    		if(resultCode == Resource.RESULTCODE_LOGING_SUCCESSS || resultCode == Resource.RESULTCODE_REGISTER_SUCCESSS)
    		{
    			sfzh = data.getExtras().getString("sfzh");
    			// A value that isn't 18 characters leaves the screen unchanged.
    			if(sfzh != null && sfzh.length() == 18){
    				Resource.USER_SFZH = sfzh;
    				username_textview.setVisibility(View.VISIBLE);
        			sfzh_textview.setVisibility(View.VISIBLE);
        			login_button.setVisibility(View.GONE);
        			tishi_textview.setVisibility(View.GONE);
    				dialog = new Dialog(this, R.style.MyDialog);
    				dialog.setContentView(R.layout.dialog_progress);
    				dialog.show();
        			username_textview.setText(Resource.USER_NAME);
        			sfzh_textview.setText("");
        			new Thread(new BusninessThread(0)).start();
        			new Thread(new BusninessThread(1)).start();
        			// Saves name, password and sfzh through the dao, then records login state 1.
        			String[] params = {Resource.USER_NAME,Resource.USER_PWD,Resource.USER_SFZH};
        			userDao.doUpdateUserInformation(params);
        			//登录成功保存登录状态为登录
        			userDao.doUpdateUserLoginInfo(1);
    			}
    		}
    	super.onActivityResult(requestCode, resultCode, data);
    }

    /**
	 * 初始界面
	 */
	private void initView()
	{
		login_button = (Button) this.findViewById(R.id.login_button);
		tishi_textview = (TextView) this.findViewById(R.id.tishi_textview);
		username_textview = (TextView) this.findViewById(R.id.username_textview);
		sfzh_textview = (TextView) this.findViewById(R.id.sfzh_textview);
		shenqing_count_view = (TextView) this.findViewById(R.id.shenqing_count_view);
		yaoqing_count_view = (TextView) this.findViewById(R.id.yaoqing_count_view);
		yaoqing_layout = (RelativeLayout) this.findViewById(R.id.yaoqing_layout);
		shenqing_layout = (RelativeLayout) this.findViewById(R.id.shenqing_layout);
		index_layout = (RelativeLayout) this.findViewById(R.id.index_layout);
		userinformation_layout = (RelativeLayout) this.findViewById(R.id.userinformation_layout);
		userDao = new UserManage_Dao();//创建用户类
	}
	/**
	 * 相应按钮点击事件
	 */
	@Override
	public void onClick(View v) {
		Intent mIt = new Intent();
		Bundle mBundle = new Bundle();
		// Only the first tab has a case; userinformation_layout is registered too, but clicking it
		// does nothing.
		switch (v.getId()) {
			case R.id.index_layout:// 首页
				mIt.setClass(this, SystemMainActivity.class);
				// Stores this layout's id under USERINFO, the same key this activity reads in
				// onCreate.
				mBundle.putInt("USERINFO", R.id.userinformation_layout);
				mIt.putExtras(mBundle);
				startActivity(mIt);
				finish();
				break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Intent mIt = new Intent();
		// Back always opens SystemMainActivity and finishes this screen; super.onKeyDown is never
		// called, so the activity's default key handling is skipped for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mIt.setClass(UserInformationActivity.this, SystemMainActivity.class);
			startActivity(mIt);
			finish();
		}
		return false;
	}
    private Handler handler = new Handler(){
    	public void handleMessage(Message msg)
    	{
    		// Runs on the main thread; message 0 carries the WDSQ_Bean list and message 1 the
    		// MSYQ_Bean list, each from a BusninessThread. A null or empty list leaves its count
    		// text unchanged.
    		switch(msg.what){
        		case 0:
        			List<WDSQ_Bean> wdsq_DataList = (List<WDSQ_Bean>)msg.obj;
            		if(wdsq_DataList != null && wdsq_DataList.size() > 0){
            			// For example a list of 3 items shows "3条".
            			shenqing_count_view.setText(new Integer(wdsq_DataList.size()).toString()+"条");
            		}
        			if(dialog != null){
        				dialog.dismiss();
            		}
        			break;
        		case 1:
        			List<MSYQ_Bean> MSYQ_DataList = (List<MSYQ_Bean>)msg.obj;
            		if(MSYQ_DataList != null && MSYQ_DataList.size() > 0){
            			yaoqing_count_view.setText(new Integer(MSYQ_DataList.size()).toString()+"条");
            		}
        			break;
        	}
    	}
    };
    /**
     * 多线程处理我的申请,面试邀请数据
     */
    private class BusninessThread implements Runnable{
 
        /**
         * 0 loads the WDSQ_Bean list and 1 the MSYQ_Bean list; any other value does nothing.
         */
        int mark = -1; //标记
        private Message msg; // 两个线程同时结束，各用各的消息

        public BusninessThread(int _mark) {
            mark = _mark;
        }
        public void run() {
                switch (mark) {
                    case 0:
                    	// Each worker builds its own DataLoad_Service with sfzh as the only
                    	// parameter, so the two concurrent loads share no service object.
                    	String[] array = {sfzh};
                		DataLoad_Service service = new DataLoad_Service();
                		service.setParamArray(array);
                		//获取我的申请列表
                		List<WDSQ_Bean> WDYQ_DataList = service.toGetWoDeShenQing();
                		//将我的申请数据填充Resource.WDSQ_DataList
                		Resource.setWDSQ_DataList(WDYQ_DataList);
                		// The list is stored in Resource before it is posted, so the cache is set
                		// before the screen's count changes.
                		msg = Message.obtain(handler, 0, WDYQ_DataList);
                		handler.sendMessage(msg);
                		break;
                    case 1:
                    	String[] arrayStr = {sfzh};
                		DataLoad_Service MSYQ_service = new DataLoad_Service();
                		MSYQ_service.setParamArray(arrayStr);
                		//获取面试邀请列表
                		List<MSYQ_Bean> MSYQ_DataList = MSYQ_service.toGetMianShiYaoQing();
                		//将面试邀请数据填充Resource.MSYQ_DataList
                		Resource.setMSYQ_DataList(MSYQ_DataList);
                		msg = Message.obtain(handler, 1, MSYQ_DataList);
                		handler.sendMessage(msg);
                		break;
                }
        }
    }
}
