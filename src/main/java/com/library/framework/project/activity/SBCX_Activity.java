/*
 * Social-insurance query screen: tapping the medical or pension row opens a SearchDialog titled
 * for that query, filled in from Resource.USER_SFZH when that is set. Confirming runs
 * SfzHelper.IdCardValidate on the number. When it passes, DataList_Activity starts with PageSkip
 * set to the chosen row's id and the number under "SrarchSFZH", and this screen finishes.
 * dialogTilte carries the chosen query from sbcxSearch through showDialog to onClick.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.library.framework.R;
import com.library.framework.dialog.SearchDialog;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.SfzHelper;
import com.library.framework.project.util.listeners.CustomerClickListener;

@SuppressLint("ShowToast")
public class SBCX_Activity extends BaseActivity implements OnClickListener{
	private ImageButton back,home;
	private TextView searcTextView,title;
	/**
	 * dialogTilte holds the chosen query title, and onClick reads it to pick PageSkip.
	 */
	private String dialogTilte,SBCX_ACTION_MARK = "sbcx_action";
	private EditText searchEditText;
	private Button searchButton;
	private RelativeLayout titleBarLayout;
	Dialog dialog;
	private Intent mIntent;
	private Bundle mBundle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_sbcx);
		initView();
		setObjectActivity(new SystemMainActivity());
		title.setText("社保查询");
		back.setOnClickListener(new CustomerClickListener(this,new SystemMainActivity(), 4));
	}
	/*
	 * checkbox点击事件
	 */
	public void onChecked(View view){

		// Only shows a toast; nothing is stored.
		Toast.makeText(this, "保存信息", Toast.LENGTH_LONG).show();
		
	}
	/*
     * 业务办理搜索点击事件
     */
	public void sbcxSearch(View view){

		// Each row sets the title first, because showDialog and onClick both read dialogTilte.
		// Other ids are ignored.
		switch(view.getId()){
		case R.id.ybcx_layout:
			dialogTilte = "医保查询";
			showDialog();	
			break;
		case R.id.ylcx_layout:
			dialogTilte = "养老查询";
			showDialog();	
			break;

		}
	
	}
	/*
	 * 初始化
	 */
	public void initView(){
		
		titleBarLayout = (RelativeLayout)findViewById(R.id.sbcx_template_titlebar);
		back = (ImageButton)titleBarLayout.findViewById(R.id.back);
		title = (TextView)titleBarLayout.findViewById(R.id.title);
		home = (ImageButton)titleBarLayout.findViewById(R.id.home);
	}
	/*
	 * 弹出搜索框
	 */
	public void showDialog(){

		// A new dialog is built on every tap, and its views are looked up after show(). The
		// confirm button reports to this activity's onClick.
		dialog = new SearchDialog(this,R.style.SearchDialog);
		dialog.show();
		searcTextView = (TextView)dialog.findViewById(R.id.ybcx_search_view);
		searcTextView.setText(dialogTilte);
		searchEditText = (EditText)dialog.findViewById(R.id.sfzh_search_text);
		// The last known ID number is filled in only when one is set; otherwise the field keeps
		// its default.
		if( Resource.USER_SFZH != null){
			searchEditText.setText( Resource.USER_SFZH);
		}
		searchButton = (Button)dialog.findViewById(R.id.sbcx_sure_search_button);
		searchButton.setOnClickListener(this);

	}
	/*
	 * 搜索框点击事件
	 */
	public void onClick(View view) {
		mIntent = new Intent(SBCX_ACTION_MARK);
		mBundle = new Bundle();
		switch(view.getId()){
		case R.id.sbcx_sure_search_button:
			// An invalid number shows a toast and returns, leaving the dialog open and launching
			// nothing.
			if( !SfzHelper.IdCardValidate(searchEditText.getText().toString()) ){
            	 Toast.makeText(this, "亲，输入身份证有误", 1500).show();
            	 return;
			}
		
			mIntent.setClass(this,DataList_Activity.class);
			// Any title other than the pension one is sent as the medical query.
			if(dialogTilte.equals("养老查询")){
				mBundle.putInt("PageSkip",R.id.ylcx_layout);
			}else{
				mBundle.putInt("PageSkip",R.id.ybcx_layout);
			}
			mBundle.putString("SrarchSFZH", searchEditText.getText().toString());
			dialog.dismiss();
			mIntent.putExtras(mBundle);
		    startActivity(mIntent);
		    finish();
			break;
		}
		
	
	}
	/*
	 * 校验输入的身份证号
	 */
    public void onSearchSFZH(){
   	 String userSFZH = searchEditText.getText().toString();
   	 if( !SfzHelper.IdCardValidate(userSFZH) ){
   		 Toast.makeText(this, "亲，输入身份证有误", 1500).show();
   	 }
    }
}
