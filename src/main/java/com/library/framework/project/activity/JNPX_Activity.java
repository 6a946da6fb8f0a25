/*
 * Menu screen for the training section. Each of three entries opens DataList_Activity with the
 * tapped entry's view id under "PageSkip" and then closes this screen. The back button and title
 * come from the title bar layout.
 */
package com.library.framework.project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.util.listeners.CustomerClickListener;

public class JNPX_Activity extends BaseActivity {

	private RelativeLayout titleBarLayout,rsyw_layout,tzgg_layout;
	private ImageButton back,home;
	private TextView title;
	private Bundle mBundle;
	private Intent mIntent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_jnpx);

        initview();
        setObjectActivity(new SystemMainActivity());
		back.setOnClickListener(new CustomerClickListener(this,new SystemMainActivity(),4));
	}
	/**
	 * The three branches differ only in the id stored under "PageSkip". finish() takes this menu
	 * off the back stack after the list opens. Any other id still builds an empty intent and
	 * bundle but starts nothing.
	 */
	public void jnpxClick(View view){
		
		mIntent = new Intent();
		mBundle = new Bundle();
		switch (view.getId()){
		case R.id.pxjj_layout://创业培训
			mBundle.putInt("PageSkip", R.id.pxjj_layout);
			mIntent.putExtras(mBundle);
			mIntent.setClass(JNPX_Activity.this, DataList_Activity.class);
			startActivity(mIntent);
			finish();
			break;
		case R.id.bbxx_layout://创业补贴
			mBundle.putInt("PageSkip", R.id.bbxx_layout);
			mIntent.putExtras(mBundle);
			mIntent.setClass(JNPX_Activity.this, DataList_Activity.class);
			startActivity(mIntent);
			finish();
			break;
		case R.id.pxxm_layout://培训项目
			mBundle.putInt("PageSkip", R.id.pxxm_layout);
			mIntent.putExtras(mBundle);
			mIntent.setClass(JNPX_Activity.this, DataList_Activity.class);
			startActivity(mIntent);
			finish();
			break;
		}
	}
	/**
	 * 初始化控件
	 */
	void initview(){
		// Title bar child views are looked up inside jnpx_template_titlebar before the fixed title
		// text is set.
		titleBarLayout = (RelativeLayout) findViewById(R.id.jnpx_template_titlebar);
		back = (ImageButton) titleBarLayout.findViewById(R.id.back);
		title = (TextView) titleBarLayout.findViewById(R.id.title);
		title.setText("创业培训");
		home = (ImageButton) titleBarLayout.findViewById(R.id.home);		
	}
}
