/*
 * Shows one job posting, received as the Parcelable extra "grqzbean", on a screen with a position
 * tab and a company tab, and lets the user apply for it. onCreate calls initView, fills the text
 * views from the bean, then wires the apply button. Applying either opens UserManageActivity,
 * shows a toast, or sends the request. Sending shows a progress dialog while BusinessThread calls
 * DataLoad_Service.toLogin off the main thread and posts the reply to mHandle, which closes the
 * dialog and toasts the outcome.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_Fragment;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.GRQZ_Bean;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

@SuppressLint( { "ShowToast", "ResourceAsColor", "UseValueOf", "HandlerLeak", "SimpleDateFormat" })
public class GRQZ_Detail_Activity extends BaseActivity {
	private Adapter_Fragment mAdapter;
	private ScrollView detail_ScrollView;
	private LinearLayout detail_position,detail_gongsi;
	private TextView gwmc_zw_textview,publishdate_zw_textview,fulidaiyue_zw_textview,shisu_zw_textview,yuexin_zw_textview,gsmz_zw_textview
	           ,zzdd_zw_textview,zprs_zw_textview,xueli_zw_textview,jingyan_zw_textview,aboutwork_zw_textview
	           ,gsmc_gs_textview,guimo_gs_textview,xingzhi_gs_textview,hangye_gs_textview,dizhi_gs_textview,gongsi_jiehshao_textview;
	
	private Button daohang_left,daohang_right,shenqingzhiwei;
	// Stays null unless the launching intent carries a "grqzbean" extra, so the apply button only
	// gets a listener once this is set.
	private GRQZ_Bean bean = null;
	private Dialog dialog;
	private RelativeLayout titleBarLayout;
	private ImageButton home,back;
	private TextView  title;
	private Message msg;
	// Counts sent apply requests. initView resets it to 0 and it is raised to 1 before the request
	// leaves, so each screen instance sends at most one request whatever the reply is.
	private int clickCount;
	// Created on the main thread with the activity, so handleMessage runs there and may dismiss
	// the dialog and show toasts. A what 0 message carries the reply string from BusinessThread,
	// which may be null.
	private Handler mHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0 :
					String messageStr = (String) msg.obj;
					System.out.println("messageStr: " + messageStr);
					dialog.dismiss();
					if (messageStr != null) {

						// The reply is used as a key into USERMANAGE_DICTIONARY to pick the text shown.
						Toast.makeText(GRQZ_Detail_Activity.this, Resource.USERMANAGE_DICTIONARY.get(messageStr), Toast.LENGTH_LONG).show();

					}else{

						Toast.makeText(GRQZ_Detail_Activity.this, "操作失败", Toast.LENGTH_LONG).show();
					}
					break;

			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_grqz_detail);
        initView();

		back.setOnClickListener(new CustomerClickListener(this,new SystemMainActivity(),1));

		title.setText("详情");

		Bundle _bundle =getIntent().getExtras();
		// Without extras only the failure toast is shown. With extras but no bean, the views keep
		// their layout text and the apply button gets no listener.
		if(_bundle!=null){
         bean = _bundle.getParcelable("grqzbean");
          if(bean!=null){
        	  gwmc_zw_textview.setText(bean.getAcb21a()==null?"无":bean.getAcb21a());
        	  String dateStr = bean.getAcc20f()==null?"":bean.getAcc20f();

              // Keeps only the part before the first space, so a "yyyy-MM-dd HH:mm:ss" value shows
              // as "yyyy-MM-dd". Anything under 10 characters, including the empty string from
              // null, shows "无", and a value of 10 or more characters without a space is kept
              // whole.
              if(dateStr.length()>=10){
				  dateStr = dateStr.split(" ")[0];
			  }else{
				  dateStr = "无";
			  }
        	  publishdate_zw_textview.setText(dateStr);
        	  fulidaiyue_zw_textview.setText(bean.getAcc214()==null?"无":bean.getAcc214());
        	  shisu_zw_textview.setText(bean.getAcb228()==null?"无":bean.getAcb228());
        	  yuexin_zw_textview.setText(bean.getAcb214()==null?"面议":bean.getAcb214());
        	  gsmz_zw_textview.setText(bean.getAab004()==null?"无":bean.getAab004());
        	  zzdd_zw_textview.setText(bean.getBcb202()==null?"无":bean.getBcb202());
        	  // A count of 3 is shown as "3人". Likewise, the experience line shows 2 as "2年".
        	  zprs_zw_textview.setText(new Long(bean.getAcb21r()).toString() +"人");
        	  xueli_zw_textview.setText(bean.getAac011()==null?"无":bean.getAac011());
        	  jingyan_zw_textview.setText(new Long(bean.getAcc217()).toString()+"年");
        	  aboutwork_zw_textview.setText(bean.getAcb224()==null?"":bean.getAcb224());

        	  // The company tab shows nulls as empty text, unlike the position tab, and its name
        	  // repeats the getAab004 value already shown there.
        	  gsmc_gs_textview.setText(bean.getAab004()==null?"":bean.getAab004());
        	  guimo_gs_textview.setText(bean.getAab056()==null?"":bean.getAab056());
        	  xingzhi_gs_textview.setText(bean.getAab019()==null?"":bean.getAab019());
        	  hangye_gs_textview.setText(bean.getAab022()==null?"":bean.getAab022());
        	  dizhi_gs_textview.setText(bean.getAae006()==null?"":bean.getAae006());
        	  gongsi_jiehshao_textview.setText(bean.getAwb00b()==null?"":bean.getAwb00b());
        	  
        	  CustomerClickListener listener = new CustomerClickListener(GRQZ_Detail_Activity.this,new UserManageActivity(),4);
			  listener.setGrqz_bean(bean);
			  Resource.LOGIN_MARK=12;
        	  shenqingzhiwei.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					

				// Without a stored 18-character ID number, the user is sent to UserManageActivity
				// with this posting's id as "positionID", and no request is sent.
				if(Resource.USER_SFZH == null || Resource.USER_SFZH.length()!= 18){
					Intent it = new Intent();
					it.setClass(GRQZ_Detail_Activity.this, UserManageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putLong("positionID", bean.getId());
					it.putExtras(bundle);
					startActivity(it);
				}else{
                   if(Resource.RESUME_EFFECTIVE){
					   Toast.makeText(GRQZ_Detail_Activity.this, "个人简历已经过期，无法申请职位", Toast.LENGTH_LONG).show();
				   }else{
					   // clickCount is raised before the request starts, so a second tap while the
					   // first is still running already gets the "already submitted" toast.
					   if(clickCount ==0){
						   clickCount+=1;

						   dialog = new Dialog(GRQZ_Detail_Activity.this, R.style.MyDialog);
						   dialog.setContentView(R.layout.dialog_progress);
						   dialog.show();
						   DataLoad_Service service = new DataLoad_Service();
						   // Request parameters in order are the stored ID number, the stored
						   // password, and this posting's id as a decimal string, so id 42 becomes
						   // "42".
						   String[] params= new String[] { Resource.USER_SFZH,Resource.USER_PWD,new Long(bean.getId()).toString()} ;
						   service.setParamArray(params);
						   BusinessThread thread = new BusinessThread(service);

						   new Thread(thread).start();

					    }else if(clickCount>0){
						    Toast.makeText(GRQZ_Detail_Activity.this, "您已经提交了申请,再看看其他职位吧...", Toast.LENGTH_LONG).show();
					}
				}
				

				}
				}
			});
        	  
          }
		}else{
			Toast.makeText(GRQZ_Detail_Activity.this, "职位信息获取失败", Toast.LENGTH_SHORT).show();
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	protected void onDestroy() {
		// 申请还在进行时离开页面：先关掉等待框，之后到达的回复再关它什么也不做
		if (dialog != null)
			dialog.dismiss();
		super.onDestroy();
	}
	// Switches tabs by view id. The chosen panel becomes VISIBLE and the other GONE, and the
	// chosen button gets the lanse background with white text while the other gets huise with
	// black. Any other id changes nothing.
	public void TabSelect(View v) {
		switch (v.getId()) {
			case R.id.daohang_left :
				detail_position.setVisibility(View.VISIBLE);
				detail_gongsi.setVisibility(View.GONE);
				daohang_left.setBackgroundResource(R.color.lanse);
				daohang_right.setBackgroundResource(R.color.huise);
				daohang_left.setTextColor(Color.WHITE);
				daohang_right.setTextColor(Color.BLACK);
				break;
			case R.id.daohang_right :
				detail_position.setVisibility(View.GONE);
				detail_gongsi.setVisibility(View.VISIBLE);
				daohang_left.setBackgroundResource(R.color.huise);
				daohang_right.setBackgroundResource(R.color.lanse);
				daohang_left.setTextColor(Color.BLACK);
				daohang_right.setTextColor(Color.WHITE);
				break;
		}
	}
	// back, title and home are searched only inside the title bar view, so the lookup matches
	// those ids within that bar. Resetting clickCount here lets the screen send one apply request.
	private void initView(){
		daohang_left = (Button) findViewById(R.id.daohang_left);
		daohang_right = (Button) findViewById(R.id.daohang_right);
		detail_ScrollView = (ScrollView) findViewById(R.id.detail_scrollview);
		shenqingzhiwei = (Button) findViewById(R.id.shenqingzhiwei);

		detail_position = (LinearLayout) findViewById(R.id.detail_position);
		gwmc_zw_textview = (TextView) findViewById(R.id.gwmc_zw_textview);
		publishdate_zw_textview = (TextView) findViewById(R.id.publishdate_zw_textview);
		fulidaiyue_zw_textview = (TextView) findViewById(R.id.fulidaiyue_zw_textview);
		shisu_zw_textview = (TextView) findViewById(R.id.shisu_zw_textview);
		yuexin_zw_textview = (TextView) findViewById(R.id.yuexin_zw_textview);
		gsmz_zw_textview = (TextView) findViewById(R.id.gsmz_zw_textview);
		zzdd_zw_textview = (TextView) findViewById(R.id.zzdd_zw_textview);
		zprs_zw_textview = (TextView) findViewById(R.id.zprs_zw_textview);
		xueli_zw_textview = (TextView) findViewById(R.id.xueli_zw_textview);
		jingyan_zw_textview = (TextView) findViewById(R.id.jingyan_zw_textview);
		aboutwork_zw_textview = (TextView) findViewById(R.id.aboutwork_zw_textview);
		
		detail_gongsi = (LinearLayout) findViewById(R.id.detail_gongsi);
		gsmc_gs_textview = (TextView) findViewById(R.id.gsmc_gs_textview);
        guimo_gs_textview = (TextView) findViewById(R.id.guimo_gs_textview);
        xingzhi_gs_textview = (TextView) findViewById(R.id.xingzhi_gs_textview);
        hangye_gs_textview = (TextView) findViewById(R.id.hangye_gs_textview);
        dizhi_gs_textview = (TextView) findViewById(R.id.dizhi_gs_textview);
        gongsi_jiehshao_textview = (TextView) findViewById(R.id.gongsi_jiehshao_textview);
		titleBarLayout = (RelativeLayout) findViewById(R.id.grqz_detail_titlebar);
		back = (ImageButton) titleBarLayout.findViewById(R.id.back);
		title = (TextView) titleBarLayout.findViewById(R.id.title);
		home = (ImageButton) titleBarLayout.findViewById(R.id.home);
		clickCount = 0;
		
	}
	// Runs on the worker thread. It hands the toLogin reply, possibly null, to mHandle as a what 0
	// message, so no view is touched off the main thread.
	private class BusinessThread implements Runnable {

		private DataLoad_Service service;

		public BusinessThread(DataLoad_Service _service) {
			service = _service;
		}
		public void run() {
			String message = service.toLogin();
			msg = Message.obtain(mHandle, 0, message);
			mHandle.sendMessage(msg);
		}
	}
}
