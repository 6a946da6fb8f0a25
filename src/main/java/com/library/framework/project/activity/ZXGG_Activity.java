/*
 * Shows the news-and-notices menu with two rows that each open DataList_Activity. onCreate
 * inflates the layout, looks up the title-bar views and gives the back button a
 * CustomerClickListener that targets SystemMainActivity. zxggClick receives a clicked row and puts
 * that row's view id in the Intent under "PageSkip". It then starts the list screen and closes
 * this one.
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

//资讯公告页面，点击条目进入对应的列表页面
public class ZXGG_Activity extends BaseActivity {
	private ImageButton back;
	private ImageButton home;
	private TextView title;
	private RelativeLayout titleBarLayout;
	private Intent mIntent;
	private Bundle mBundle;
	private RelativeLayout tzgg_layout;
	private RelativeLayout rsyw_layout;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_zxgg);
		initview();

		setObjectActivity(new SystemMainActivity());
		back.setOnClickListener(new CustomerClickListener(this,
				new SystemMainActivity(), 4));
	}

    public void zxggClick(View view){
    	mIntent=new Intent();
   	    mBundle=new Bundle();
   	    // Only the two row ids below do anything; a click on any other view falls through without
   	    // starting an activity.
   	    switch(view.getId()){
   	    case R.id.rsyw_layout:
   	    	// The receiver gets the layout resource id itself as its page key, so
   	    	// DataList_Activity must compare against these same R.id values.
   	    	mBundle.putInt("PageSkip",R.id.rsyw_layout);
 		    mIntent.putExtras(mBundle);
 		    mIntent.setClass(this, DataList_Activity.class);
 		    startActivity(mIntent);
 		    // Finishing here removes the menu from the back stack, so pressing back on the list
 		    // does not return to this screen.
 		    this.finish(); 
 		   break;
   	    case R.id.tzgg_layout:
   	    	mBundle.putInt("PageSkip",R.id.tzgg_layout);
 		    mIntent.putExtras(mBundle);
 		    mIntent.setClass(this, DataList_Activity.class);
 		    startActivity(mIntent);
 		    this.finish(); 
 		   break;
   	    }
    }
	// =====================================================初始化界面
	void initview() {
		// 标题栏
		titleBarLayout = (RelativeLayout) findViewById(R.id.zxgg_template_titlebar);
		// The title-bar views are found inside zxgg_template_titlebar, so ids such as back only
		// need to be unique within that bar.
		back = (ImageButton) titleBarLayout.findViewById(R.id.back);
		title = (TextView) titleBarLayout.findViewById(R.id.title);
		title.setText("资讯公告");
		home = (ImageButton) titleBarLayout.findViewById(R.id.home);
	}
}
