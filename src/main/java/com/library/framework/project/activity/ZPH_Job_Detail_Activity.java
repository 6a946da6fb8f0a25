/*
 * Shows one job's title, booth number and detail lines for an id passed in the launching Intent.
 * onCreate binds the views and fills the header from the extras "jobTitle" and "jobTanwei". It
 * then posts message 0, carrying the extra "job", to mHandle. For a non-empty id, the handler
 * shows the progress bar and starts CustomerThread, which waits 200 ms, asks DataLoad_Service for
 * the detail list and posts it back as message 1. The handler then hides the progress bar and
 * binds the list through MyAdapter. The msg field is written both on the main thread and on the
 * worker thread.
 */
package com.library.framework.project.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.service.DataLoad_Service;

import java.util.List;

@SuppressLint({ "HandlerLeak", "ViewHolder", "InflateParams" })
public class ZPH_Job_Detail_Activity extends BaseActivity {

	// 声明组件
	private ImageButton back;
	private TextView title;
	private TextView jobTitle;//工作的标题
	private TextView jobTanwei;//工作的摊位号
	private ListView jobDetail;//工作的详细信息
	private ProgressBar progress;

	//创建工具箱
	private Message msg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zph_job_detail);
		
		// initView must run before the setText calls below, since every view field is null until
		// it has looked them up.
		initView();
		
		title.setText("招聘信息详情");
		jobTitle.setText(getIntent().getStringExtra("jobTitle"));
		jobTanwei.setText("摊位号：" + getIntent().getStringExtra("jobTanwei"));
		
		// The id goes through the handler instead of being loaded here; a null or empty id makes
		// case 0 do nothing, so no progress bar and no list appear.
		String job = getIntent().getStringExtra("job");
		msg = mHandle.obtainMessage(0, job);
		mHandle.sendMessage(msg);
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}

	public void initView(){
		back = (ImageButton) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		progress = (ProgressBar) findViewById(R.id.progress);
		
		jobTitle = (TextView) findViewById(R.id.job_title);
		jobTanwei = (TextView) findViewById(R.id.job_tanwei);
		jobDetail = (ListView) findViewById(R.id.job_detail);
		
	}
	
	
	// Maps each fetched string to one row; getView inflates a new row layout on every call instead
	// of reusing convertView, then sets the row's text.
	private class MyAdapter extends BaseAdapter{
		
		private List<String> details;//保存获取的招聘详细信息
		
		public MyAdapter(List<String> details){
			this.details = details;
		}

		@Override
		public int getCount() {
			return details.size();
		}

		@Override
		public Object getItem(int position) {
			return details.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no ids of their own, so the position is used as the id.
			return position;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			convertView = LayoutInflater.from(ZPH_Job_Detail_Activity.this).inflate(R.layout.zph_job_detail_item, null);
			TextView textView = (TextView) convertView.findViewById(R.id.zph_job_item_detail);
			textView.setText(details.get(position));
			return convertView;
		}
		
	}
	
	// Created as a field while the activity is built on the main thread, so its messages run
	// there; what 0 starts a load, what 1 delivers its result to the views.
	private Handler mHandle = new Handler(){

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				String job = (String) msg.obj;
				if(job != null && !"".equals(job)){
					progress.setVisibility(View.VISIBLE);
					DataLoad_Service service = new DataLoad_Service();
					String[] params = { job };
					service.setParamArray(params);
					new CustomerThread(service).start();
				}
				break;
			case 1:
				List<String> details = (List<String>) msg.obj;
				// A null or empty result leaves the progress bar visible and sets no adapter, so
				// the list stays blank.
				if(details != null && details.size() > 0){
					progress.setVisibility(View.GONE);
					jobDetail.setAdapter(new MyAdapter(details));
				}
				break;
			}
			
		}
		
	};
	
	// Runs one preconfigured service call off the main thread and hands the result back only
	// through mHandle, because the views may be touched only on the main thread.
	private class CustomerThread extends Thread{

		private DataLoad_Service service;
		
		public CustomerThread(DataLoad_Service _service){
			this.service = _service;
		}
		
		@Override
		public void run() {
			try {
				// The 200 ms pause comes before the request; if the thread is interrupted during
				// it, the load is skipped and no message 1 is ever sent.
				Thread.sleep(200);
				List<String> details = service.ZPH_toGetJobInforById();
				msg = mHandle.obtainMessage(1, details);
				mHandle.sendMessage(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	
}
