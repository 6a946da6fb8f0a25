/*
 * Job-search form: three TextViews show choices picked in Customer_Dialog lists (work years,
 * gender, education), and an EditText takes free text. SelectFormList and qyzpSearch take the
 * clicked View and switch on its id. qyzpSearch turns the displayed choices into codes through
 * Resource's dictionary and gender maps and puts them in a Bundle. It then starts
 * DataList_Activity and finishes this screen.
 */
package com.library.framework.project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.customerview.Customer_Dialog;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class QYZP_Activity extends BaseActivity {
	private ImageButton back,home;
	private TextView gznx,zpxb,whcd,title;
	private EditText qzyy_text;
	private RelativeLayout titleBarLayout;
	private Intent mIntent;
	private Bundle mBundle;
	private Customer_Dialog dialog;
	/**
	 * Intent action; setClass later makes the intent explicit for DataList_Activity.
	 */
	private String QYZP_ACTION_MARK = "qyzp_action";
	/**
	 * Both maps are replaced by Resource's maps on each search, so these initial empty maps are
	 * never read.
	 */
	HashMap<String, String> dictionary = new HashMap<String, String>();
	HashMap<String, String> sex_map = new HashMap<String, String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_qyzp);
		initView();
		setObjectActivity(new SystemMainActivity());
		title.setText("企业招聘");
		back.setOnClickListener(new CustomerClickListener(this,new SystemMainActivity(), 4));	
	}
	/**
	 * Each known id builds its option list and shows a new Customer_Dialog with the TextView for
	 * that field and a title. Any other id does nothing.
	 */
	public void SelectFormList(View view){
        switch (view.getId()) {
         case R.id.gznx_layout:
        	 ArrayList<String> strList= new ArrayList<String>();
        	 strList.add("1年以上");
        	 strList.add("2年以上");
        	 strList.add("3年以上");
        	 strList.add("5年以上");
        	 strList.add("8年以上");
        	 strList.add("10年以上");
        	 strList.add("不限");

        	 // Any earlier dialog reference is dropped, so every click shows a fresh dialog.
        	 dialog =null;
         	 dialog = new Customer_Dialog(strList,gznx,this,"工作年限");
     	     dialog.setStyle(-1, R.style.AlertDialogTheme);
     	     dialog.show(getSupportFragmentManager(),null);
     	     break;
         case R.id.zpxb_layout:	   
        	 ArrayList<String> strList1 = new ArrayList<String>();
        	 strList1.add("男士");
        	 strList1.add("女士");
        	 dialog =null;
         	 dialog = new Customer_Dialog(strList1,zpxb,this,"招聘性别");
     	     dialog.setStyle(-1, R.style.AlertDialogTheme);
     	     dialog.show(getSupportFragmentManager(),null);
     	     break;
         case R.id.whcd_layout:
        	 ArrayList<String> strList2 = new ArrayList<String>();
        	 strList2.add("研究生及以上");
        	 strList2.add("博士研究生");
        	 strList2.add("硕士研究生");
        	 strList2.add("大学本科");
        	 strList2.add("大学专科");
        	 strList2.add("中专技校");
        	 strList2.add("中等专科");
        	 strList2.add("技工学校");
        	 strList2.add("普通高中");
        	 strList2.add("初中及以下");
        	 strList2.add("初级中学");
        	 strList2.add("小学");
        	 strList2.add("其他");

        	 dialog =null;
         	 dialog = new Customer_Dialog(strList2,whcd,this,"文化程度");
     	     dialog.setStyle(-1, R.style.AlertDialogTheme);
     	     dialog.show(getSupportFragmentManager(),null);
     	     break;
        }
	}
	public void qyzpSearch(View view){
		mIntent= new Intent(QYZP_ACTION_MARK);
		mBundle = new Bundle();
		// Fetched again on every search, so the lookups below use Resource's current maps.
		dictionary = Resource.getDICTIONARY_MAP();
		sex_map = Resource.getSEX_MAP();
		switch(view.getId()){
		   case R.id.qyzp_search_button:
			   // PageSkip holds the id of the clicked button. The other search screens send
			   // DataList_Activity their own ids the same way.
			   mBundle.putInt("PageSkip", R.id.qyzp_search_button);
			   mBundle.putString("qzyy",qzyy_text.getText().toString());
			   // The shown text is the map key. If it is not a key, for example when nothing was
			   // picked, get returns null and null is stored.
			   mBundle.putString("gznx", dictionary.get(gznx.getText().toString()));
			   mBundle.putString("zpxb", sex_map.get(zpxb.getText().toString()));
			   mBundle.putString("whcd", dictionary.get(whcd.getText().toString()));
			   mIntent.putExtras(mBundle);
			   mIntent.setClass(this, DataList_Activity.class);
			   startActivity(mIntent);
			   // Finishing removes the form from the back stack once the list screen is launched.
			   finish();
			   break;
			   default:
		}

	}
    /**
     * The back, title and home views are looked up inside the title bar layout, since that layout
     * holds its own copies of those ids.
     */
    private void initView() {
		titleBarLayout = (RelativeLayout)findViewById(R.id.qyzp_template_titlebar);
		back = (ImageButton)titleBarLayout.findViewById(R.id.back);
		title = (TextView)titleBarLayout.findViewById(R.id.title);
		home = (ImageButton)titleBarLayout.findViewById(R.id.home);
		gznx = (TextView)findViewById(R.id.gznx_view);
		zpxb = (TextView)findViewById(R.id.zpxb_view);
		whcd = (TextView)findViewById(R.id.whcd_view);
		qzyy_text = (EditText)findViewById(R.id.qzyy_text);
	}
}
