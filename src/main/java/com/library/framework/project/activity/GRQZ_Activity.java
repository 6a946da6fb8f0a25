/*
 * A job-seeker search form. The salary, area and education rows each open a Customer_Dialog with a
 * fixed list of labels and that row's TextView, and two text fields take a position and a company.
 * grqzSearch reads all five values and converts the salary and education labels through the
 * Resource dictionary. It then starts DataList_Activity with the values as extras and finishes
 * this screen. initView runs after setContentView because it looks up views in that layout.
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

public class GRQZ_Activity extends BaseActivity 
{	
	private RelativeLayout titleBarLayout;
	
	private ImageButton back;
	private TextView title;
	private ImageButton home;
	//跳转用的Intent action
	private String GRQZ_ACTION_MARK = "grqz_action";
	
	private Intent mIntent;
	private Bundle mBundle;
	private TextView yuexin;
	private TextView diqu;
	private TextView xueli;
	private String diquvalue;
	private Customer_Dialog dialog;
	
	private EditText gangwei_text;
	private EditText gongsi_text;
	
	//这个字典对象用于在与后台进行数据传递前的转化
	HashMap<String, String> dictionary = new HashMap<String, String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.formsubmit_grqz);
		
		initView();
		
		setObjectActivity(new SystemMainActivity());
		title.setText("个人求职");
		
		back.setOnClickListener(new CustomerClickListener(GRQZ_Activity.this, new SystemMainActivity(), 4));
		
	}
	
	/**
	 * 弹出选择表单列表（dialog）
	 */
	public void SelectFormList(View v)
	{
		// Dispatches on the id of the clicked row. Each case builds its label list and passes it
		// to a new Customer_Dialog, together with the row's TextView and a dialog title, then
		// shows the dialog. Unknown ids do nothing.
		switch (v.getId()) 
		{
			case R.id.yuexin_layout:
				ArrayList<String> strList = new ArrayList<String>();
				// These labels are the text the user sees. The salary and education labels must
				// also be keys in the Resource dictionary, or grqzSearch sends null for them.
				strList.add("0-999元");
				strList.add("1000-1999元");
				strList.add("2000-2999元");
				strList.add("3000-3999元");
				strList.add("4000-4999元");
				strList.add("5000-6999元");
				strList.add("7000-9999元");
				strList.add("1万元以上");
				strList.add("面议");
				
				dialog = null;
				dialog = new Customer_Dialog(strList, yuexin, GRQZ_Activity.this, "月薪");
				dialog.setStyle(-1, R.style.AlertDialogTheme);
				dialog.show(getSupportFragmentManager(), null);
				break;
			case R.id.diqu_layout:
				ArrayList<String> strList2 = new ArrayList<String>();
				// This first label means no area restriction; grqzSearch sends it as an empty
				// string.
				strList2.add("地区不限");
				strList2.add("淮北市区");
				strList2.add("杜集区");
				strList2.add("相山区");
				strList2.add("烈山区");
				strList2.add("濉溪县");
				
				dialog = null;
				dialog = new Customer_Dialog(strList2, diqu, GRQZ_Activity.this, "地区");
				dialog.setStyle(-1, R.style.AlertDialogTheme);
				dialog.show(getSupportFragmentManager(), null);
				break;
			case R.id.xueli_layout:
				ArrayList<String> strArray = new ArrayList<String>();
				
				strArray.add("研究生及以上");
				strArray.add("博士研究生");
				strArray.add("硕士研究生");
				strArray.add("大学本科");
				strArray.add("大学专科");
				strArray.add("中专技校");
				strArray.add("中等专科");
				strArray.add("技工学校");
				strArray.add("普通高中");
				strArray.add("初中及以下");
				strArray.add("初级中学");
				strArray.add("小学");
				strArray.add("其他");
				
				dialog = null;
				dialog = new Customer_Dialog(strArray, xueli, GRQZ_Activity.this, "学历");
				dialog.setStyle(-1, R.style.AlertDialogTheme);
				dialog.show(getSupportFragmentManager(), null);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 携带搜索条件跳转到列表页面
	 */
	public void grqzSearch(View v)
	{
		mIntent = new Intent(GRQZ_ACTION_MARK);
		mBundle = new Bundle();
		// setDICTIONARY_MAP runs before getDICTIONARY_MAP on every click, and the map it returns
		// replaces the field.
		Resource.setDICTIONARY_MAP();
		dictionary = Resource.getDICTIONARY_MAP();
		// Only the search button fills and sends the Intent; for any other view id the new Intent
		// and Bundle go unused.
		switch(v.getId())
		{
			case R.id.grqz_search_button:
				mBundle.putInt("PageSkip", R.id.grqz_search_button);
				mBundle.putString("gangwei",gangwei_text.getText().toString());
				mBundle.putString("gongsi",gongsi_text.getText().toString());
				// HashMap.get returns null when the TextView still shows text that is not a key,
				// such as its initial text, so the extra is then null.
				mBundle.putString("yuexin",
						dictionary.get(yuexin.getText().toString()));
				
				if(diqu.getText().toString().equals("地区不限"))
				{
					diquvalue = "";
				}
				else
				{
					// Area labels are passed exactly as displayed, without going through the
					// dictionary.
					diquvalue = diqu.getText().toString();
				}
				
				mBundle.putString("diqu", diquvalue);
				mBundle.putString("xueli",
						dictionary.get(xueli.getText().toString()));
				
				mIntent.putExtras(mBundle);
				mIntent.setClass(GRQZ_Activity.this, DataList_Activity.class);
				startActivity(mIntent);
				// Finishing after startActivity removes the form from the back stack, so Back from
				// the list does not return here.
				finish();
		}
		
	}
	
	/**
	 * 初始化表单中的各个组件
	 */
	private void initView()
	{
		titleBarLayout = (RelativeLayout) findViewById(R.id.grqz_template_titlebar);
		// The back, title and home controls are looked up inside the title-bar layout rather than
		// in the whole window.
		back = (ImageButton) titleBarLayout.findViewById(R.id.back);
		title = (TextView) titleBarLayout.findViewById(R.id.title);
		home = (ImageButton) titleBarLayout.findViewById(R.id.home);
		
		gangwei_text = (EditText) findViewById(R.id.gangwei_text);
		gongsi_text = (EditText) findViewById(R.id.gongsi_text);
		
		yuexin = (TextView) findViewById(R.id.yuexin_view);
		diqu = (TextView) findViewById(R.id.diqu_view);
		xueli = (TextView) findViewById(R.id.xueli_view);
	}
}
