/*
 * Shows one person's details from a QYZP_Bean passed in the intent extras under "qyzpbean",
 * writing "无" for missing fields. When a bean is present, the invite button gets a
 * CustomerClickListener (target UserManageActivity, mode 5) that carries the bean, and
 * Resource.LOGIN_MARK is set to 10. The back button always gets a listener for DataList_Activity
 * in mode 1.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.library.framework.R;
import com.library.framework.project.adapters.Adapter_Fragment;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.bean.QYZP_Bean;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.text.SimpleDateFormat;

@SuppressLint({ "ShowToast", "ResourceAsColor", "UseValueOf", "SimpleDateFormat" })
public class QYZP_Detail_Activity extends BaseActivity {
	private TextView name_textview,
	birthday_textview,
	xueli_textview,
	hunyin_textview,
	zhiwei_textview,
	gznx_textview,
	phone_textview,
	qq_textview,
	email_textview,
	address_textview,
	aboutme_textview, 
	qwxs_textview,
	title;
	private ImageButton back,home;
	private Button yaoqingmianshi;
	private ScrollView detail_qiye_scrollview;
	private RelativeLayout titleBarLayout;
	private QYZP_Bean bean = null;
	private Adapter_Fragment mAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_qyzp_detail);
		initView();
		title.setText("个人详情");
		SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
		Bundle _bundle = getIntent().getExtras();
		// With no extras, only a toast is shown. With extras but no bean, the fields keep their
		// layout text and the invite button gets no listener.
		if(_bundle != null){
			bean= _bundle.getParcelable("qyzpbean");
		    if(bean != null){
		    name_textview.setText(bean.getAac003() == null ? "无" : bean.getAac003());	
		    // A null birthday becomes "无" before the split, so split always has an element 0.
		    String birthday = (bean.getAac006() == null ? "无" : bean.getAac006());
		    // Keeps only the text before the first space, so a "yyyy-MM-dd HH:mm:ss" value shows
		    // as its date part.
		    String[] array = birthday.split(" ");
		    birthday_textview.setText(array[0]);	
		    xueli_textview.setText(bean.getAac011() == null ? "无" : bean.getAac011());	
		    hunyin_textview.setText(bean.getAac017() == null ? "无" : bean.getAac017());	
		    zhiwei_textview.setText(bean.getAca112() == null ? "无" : bean.getAca112());	
		    // The work years value is not a String, so it is converted and suffixed. A value of 3
		    // shows as "3年".
		    gznx_textview.setText(bean.getAcc217() == null ? "无" : bean.getAcc217().toString()+"年");	
		    qwxs_textview.setText(bean.getAcb214() == null ? "无" : bean.getAcb214());	
		    phone_textview.setText(bean.getAae139() == null ? "无" : bean.getAae139());	
	        qq_textview.setText(bean.getAwc006() == null ? "无" : bean.getAwc006());	
	        email_textview.setText(bean.getAae015() == null ? "无" : bean.getAae015());	
	        address_textview.setText(bean.getAae006() == null ? "无" : bean.getAae006());	
	        // A missing self-description shows as blank rather than "无".
	        aboutme_textview.setText(bean.getAwc00b() == null ? "" : bean.getAwc00b());	
	        CustomerClickListener listener = new CustomerClickListener(this,new UserManageActivity(),5);
	        // The listener keeps the bean so its click handler can use the person's data.
	        listener.setQyzp_bean(bean);
	        // The global mark changes as soon as details are shown, before any click on the invite
	        // button.
	        Resource.LOGIN_MARK = 10;
		    yaoqingmianshi.setOnClickListener(listener);
		    
		    }
		}else{
			Toast.makeText(this, "邀请面试失败", Toast.LENGTH_SHORT).show();
		}
		// Set outside the bundle check, so back works even when no data arrived.
		back.setOnClickListener(new CustomerClickListener(this,new DataList_Activity(),1));
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
 
    }
	private void initView() {
		detail_qiye_scrollview = (ScrollView)findViewById(R.id.detail_qiye_scrollview);
		name_textview = (TextView)findViewById(R.id.name_textview);
		birthday_textview = (TextView)findViewById(R.id.birthday_textview);
		xueli_textview = (TextView)findViewById(R.id.xueli_textview);
		hunyin_textview = (TextView)findViewById(R.id.hunyin_textview);
		zhiwei_textview = (TextView)findViewById(R.id.zhiwei_textview);
		gznx_textview = (TextView)findViewById(R.id.gznx_textview);
		qwxs_textview = (TextView)findViewById(R.id.qwxs_textview);
		phone_textview = (TextView)findViewById(R.id.phone_textview);
		qq_textview = (TextView)findViewById(R.id.qq_textview);
		email_textview = (TextView)findViewById(R.id.email_textview);
		address_textview = (TextView)findViewById(R.id.address_textview);
		aboutme_textview = (TextView)findViewById(R.id.aboutme_textview);
		yaoqingmianshi = (Button)findViewById(R.id.yaoqingmianshi);
		titleBarLayout = (RelativeLayout)findViewById(R.id.qyzp_detail_titlebar);
		back = (ImageButton)titleBarLayout.findViewById(R.id.back);
		title = (TextView)titleBarLayout.findViewById(R.id.title);
		home = (ImageButton)titleBarLayout.findViewById(R.id.home);
	}
}
