/*
 * Drives a combined login and registration screen: it switches between two forms, checks the typed
 * ID card number, password and profile fields, and runs the network calls off the main thread. The
 * confirm button shows a wait dialog and posts message 4 to the handler, which reads the visible
 * form. Registration input goes to a BusninessThread for validation, while login input is checked
 * in place and posted as message 2. Worker threads call DataLoad_Service and post result codes
 * back as messages 1 or 3, and validation errors as message 5, so views change only on the
 * handler's thread. THREADWORK_MARK, messageStr and sfzhStr are shared between the handler and the
 * workers, and login and job-application outcomes end the activity with a result code.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.library.framework.R;
import com.library.framework.project.base.BaseActivity;
import com.library.framework.project.customerview.Customer_Dialog;
import com.library.framework.project.dao.UserManage_Dao;
import com.library.framework.project.service.DataLoad_Service;
import com.library.framework.project.util.Resource;
import com.library.framework.project.util.SfzHelper;
import com.library.framework.project.util.listeners.CustomerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint({ "ResourceAsColor", "ShowToast", "UseValueOf", "HandlerLeak" })
public class UserManageActivity extends BaseActivity {

	//控制事务工作标识
	private int THREADWORK_MARK;
	//等待进度对话框
	private Dialog waitDialog;	
	//用户信息处理数据访问
	private UserManage_Dao userDao;//用户管理Dao类
	// Reused by the confirm-button listener and by handler case 4; worker threads post through
	// their own msg field instead.
	private Message msg;//消息对象
	
	//以下属性用于处理界面元素的各种变量值	
	private String positionID;//职位标识符
	private String personID;//用户标识符
	private Customer_Dialog dialog;
	private boolean isEmail;

	// Set once login input or registration input passes validation; read to prefill the login
	// field after registering and returned as the sfzh extra on login success.
	private String sfzhStr;
	
	

	public boolean isEmail() {
		return isEmail;
	}

	public void setEmail(boolean isEmail) {
		this.isEmail = isEmail;
	}
	
	//定义页面元素
	private LinearLayout viewpage_daohang;
    private RelativeLayout login_register_titlebar;
    private ImageButton back;
    private TextView title;
    private ImageButton home;
    private Button login_left;
    private Button register_right;
    private TableLayout register_form;
    private EditText name_text;
    private EditText sfzh_text;
    private EditText pwd_text;
    private TextView xueli_view;
    private EditText phone_text;
    private EditText grsm_text;
    private TableLayout login_form;
    private EditText sfzh_login_text;
    private EditText pwd_login_text;
    private TableLayout qiye_login_form;
    private EditText qiye_login_text;
    private TextView email_text;
    private Button sure_button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formsubmit_login_register);
		//初始化页面
		initView();
		//获得上一个页面传递过来的参数
		Bundle _bundle = getIntent().getExtras();
		// Without extras positionID is "", so requests carry an empty position; with extras but no
		// such key, Bundle.getLong returns 0 and positionID becomes "0".
		if(_bundle!=null){
			positionID = new Long(_bundle.getLong("positionID")).toString();
		}else{
			//无参数置空
			positionID = "";
			personID = "";
		}
		//绑定返回按钮的OnClickListener
		back.setOnClickListener(new CustomerClickListener(this,new SystemMainActivity(),1));
		//绑定各个文本框的焦点监听方法
        name_text.setOnFocusChangeListener(new FocusChangeListener());
        sfzh_text.setOnFocusChangeListener(new FocusChangeListener());
        phone_text.setOnFocusChangeListener(new FocusChangeListener());
        grsm_text.setOnFocusChangeListener(new FocusChangeListener());
        email_text.setOnFocusChangeListener(new FocusChangeListener());
        //设置标题文字
        title.setText("登录");
        //绑定确定按钮点击监听器
        sure_button.setOnClickListener(new View.OnClickListener(){
			// Posts to the handler instead of acting here, so branching and validation happen in
			// case 4; the wait dialog shown first is dismissed only by a result, a non-empty error
			// or an invalid-login branch.
			@Override
			public void onClick(View v) {
				//显示等待Dialog
				waitDialog.show();
				//发送消息
				msg  = Message.obtain(handler,4);
				handler.sendMessage(msg);
				
			}
        });
        

	}
	
	//登陆和注册窗口Tab页选择监听器
	public void TabSelect(View v){
		// Handler case 4 picks register or login purely from these visibilities and acts only when
		// exactly one form is visible, so any other form switch must keep that pairing.
		switch(v.getId()){
			case R.id.login_left:
				login_form.setVisibility(View.VISIBLE);
				register_form.setVisibility(View.GONE);
				login_left.setBackgroundResource(R.color.lanse);
				register_right.setBackgroundResource(R.color.huise);
				login_left.setTextColor(Color.WHITE);
				register_right.setTextColor(Color.BLACK);
				sure_button.setText("登录");
				title.setText("登录");
				break;
			case R.id.register_right:
				login_form.setVisibility(View.GONE);
				register_form.setVisibility(View.VISIBLE);
				login_left.setBackgroundResource(R.color.huise);
				register_right.setBackgroundResource(R.color.lanse);
				login_left.setTextColor(Color.BLACK);
				register_right.setTextColor(Color.WHITE);
				sure_button.setText("注册");
				title.setText("注册");
				break;
		}
		
	}
	
	public void SelectFormList(View _view){
		
		// xueli_view is handed to the dialog, and whatever label it then holds is looked up in
		// Resource's dictionary map by handler case 4; a label with no key there leaves the
		// education code empty and registration stops with the education prompt.
		switch(_view.getId()){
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
			   dialog = new Customer_Dialog(strArray,xueli_view, this, "学历");
			   dialog.setStyle(-1, R.style.AlertDialogTheme);
			   dialog.show(getSupportFragmentManager(), null);
			   break;
		}
	}
	


	//创建界面元素
	private void initView() {
		//外层标题栏信息
	    login_register_titlebar = (RelativeLayout) findViewById(R.id.login_register_titlebar);
		//标题栏按钮及标题
		back = (ImageButton) login_register_titlebar.findViewById(R.id.back);
		title = (TextView) login_register_titlebar.findViewById(R.id.title);
		home = (ImageButton) login_register_titlebar.findViewById(R.id.home);
		//定义登陆注册Tab对象
		viewpage_daohang = (LinearLayout)findViewById(R.id.viewpage_daohang);
		login_left = (Button) findViewById(R.id.login_left);
		register_right = (Button) findViewById(R.id.register_right);
		//确定按钮
		sure_button = (Button) findViewById(R.id.sure_button);
		//定义注册Form对象
		register_form = (TableLayout) findViewById(R.id.register_form);
		//注册表单填写信息
		name_text = (EditText) findViewById(R.id.name_text);
		sfzh_text = (EditText) findViewById(R.id.sfzh_text);
		pwd_text = (EditText) findViewById(R.id.pwd_text);
		xueli_view = (TextView) findViewById(R.id.xueli_view);
		email_text = (TextView) findViewById(R.id.email_text);
		phone_text = (EditText)findViewById(R.id.phone_text);
		grsm_text = (EditText) findViewById(R.id.grsm_text);
		//定义登录Form对象
		login_form = (TableLayout) findViewById(R.id.login_form);
		//登录表单填写信息
		sfzh_login_text = (EditText) findViewById(R.id.sfzh_login_text);
		pwd_login_text = (EditText) findViewById(R.id.pwd_login_text);
		qiye_login_form = (TableLayout) findViewById(R.id.qiye_login_form);
		qiye_login_text = (EditText) findViewById(R.id.qiye_login_text);
		// Created once and reused for every login and registration request.
		waitDialog = new Dialog(this, R.style.MyDialog);
		waitDialog.setContentView(R.layout.dialog_progress);
		//初始化用户数据访问对象
        userDao = new UserManage_Dao();
	}
	
	//把登录用户的信息写到访问本地数据库写入数据表
    public void writeInDb(){
    	
		// Copies the Resource globals into the local user table (USER_PWD is set just before each
		// login request), then records login state 1.
		String[] _param = new String[]{Resource.USER_NAME,Resource.USER_PWD,Resource.USER_SFZH};
	    userDao.doUpdateUserInformation(_param);
	    userDao.doUpdateUserLoginInfo(1);
    }

	// Runs on the thread that owns the activity. Message codes: 0 starts registration, 1 handles
	// the registration result, 2 starts login, 3 handles the login or application result, 4
	// handles the confirm button, 5 shows a validation error.
	private Handler handler = new Handler() {
		
		// One Intent is shared by all result messages; each case sets its target class and extras
		// before calling setResult.
		Intent it = new Intent();
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			//执行注册信息
			case 0:
				DataLoad_Service registerService = 
				(DataLoad_Service) msg.obj;
				if(registerService!=null){
				Toast.makeText(UserManageActivity.this, "系统正在抓紧处理您的注册请求,请稍等", Toast.LENGTH_LONG).show();
				// The validating thread set THREADWORK_MARK to 0 just before posting this message,
				// so the new thread takes its register branch.
				new Thread(new BusninessThread(
						registerService,THREADWORK_MARK)).start();
				
				}
				break;
			//注册后的返回信息
			case 1:
				// Writes the activity field shared with case 3, not case 5's local of the same
				// name; String.valueOf turns a null payload into the text "null".
				messageStr = String.valueOf(msg.obj);
				//关闭等待对话框
	    		waitDialog.dismiss();
				if (messageStr != null) {
					if ("REGISTER_SUCCESS".equals(messageStr.trim())) {
						//隐藏注册Form表单
						register_form.setVisibility(View.GONE);
						//显示登录Form表单
						login_form.setVisibility(View.VISIBLE);
						// Only a full 18-character number is copied into the login field, so the
						// user can log in right after registering.
						if(getSfzhStr()!=null
								&&getSfzhStr().length()==18){
							sfzh_login_text.setText(getSfzhStr());
						}
						qiye_login_form.setVisibility(View.GONE);
						// 标签、标题与确定按钮也切换到登录
						TabSelect(login_left);
					}else if("REGISTER_FAILED".equals(messageStr.trim())){
						// A failed or duplicate registration clears the global ID, and the
						// dictionary toast below still runs for the code.
						Resource.USER_SFZH = "";
					}else if("ACCOUNT_EXISTS".equals(messageStr.trim())){
						Resource.USER_SFZH = "";
					}else if(messageStr.trim().length()==0){
						Toast.makeText(UserManageActivity.this,
								"操作失败", Toast.LENGTH_LONG).show();
					}
					// Shows the text mapped to the raw result code for every code, success
					// included; for example, REGISTER_SUCCESS toasts its dictionary entry after
					// the forms switch.
					Toast.makeText(UserManageActivity.this,
							Resource.USERMANAGE_DICTIONARY.get(messageStr), Toast.LENGTH_LONG).show();
				} else {
					messageStr = Resource.USERMANAGE_DICTIONARY.get("FAILED");
					Toast.makeText(UserManageActivity.this,
							"操作失败", Toast.LENGTH_LONG).show();
				}
				break;
			//执行登录请求的线程
			case 2:
				DataLoad_Service loginService = 
				(DataLoad_Service) msg.obj;
				if(loginService!=null){
				// THREADWORK_MARK was set to 1 by the login branch of case 4, so this thread calls
				// toLogin and replies with message 3.
				new Thread(new BusninessThread(
						loginService,THREADWORK_MARK)).start();
				}
				break;
			//登录后的返回信息
			case 3:
				messageStr = (String) msg.obj;
				//关闭等待对话框
	    		waitDialog.dismiss();
				if (messageStr != null) {
					if ("LOGIN_SUCCESS".equals(messageStr.trim())) {
						it.setClass(UserManageActivity.this,
								UserInformationActivity.class);
						// Returns the number stored by setSfzhStr in case 4 to the calling
						// activity before this screen closes.
						it.putExtra("sfzh", getSfzhStr());
					    setResult(Resource.RESULTCODE_LOGING_SUCCESSS,it);
					    finish();
					}else if("LOGIN_FAILED".equals(messageStr.trim())){
						Resource.USER_SFZH = "";
					}else if("ACCOUNT_NOT_EXISTS".equals(messageStr.trim())){
						Resource.USER_SFZH = "";
					}else if("GETWORK_SUCCESS".equals(messageStr.trim())){
						//申请成功,返回详情页面结果
						it.setClass(UserManageActivity.this,
								GRQZ_Detail_Activity.class);
						it.putExtra("resultCode", "GETWORK_SUCCESS");
					    setResult(Resource.RESULTCODE_GETWORK_SUCCESS,it);
					    // Each job-application outcome saves the Resource user globals through
					    // writeInDb before finishing.
					    writeInDb();
					    finish();
					}else if("GETWORK_FAILED".equals(messageStr.trim())){
						//未申请成功
						it.setClass(UserManageActivity.this,
								GRQZ_Detail_Activity.class);
						it.putExtra("resultCode", "GETWORK_FAILED");
					    setResult(Resource.RESULTCODE_GETWORK_FAILED,it);
					    writeInDb();
					    finish();
					}else if("CHONGFU_SHENQING".equals(messageStr.trim())){
						//已申请过，申请重复
						it.setClass(UserManageActivity.this,
								GRQZ_Detail_Activity.class);
						it.putExtra("resultCode", "CHONGFU_SHENQING");
						// Only the duplicate-application outcome copies the entered ID into the
						// global before it is saved.
						Resource.USER_SFZH = getSfzhStr();
					    setResult(Resource.RESULTCODE_CHONGFU_SHENQING,it);
					    writeInDb();
					    finish();
					}else if(messageStr.trim().length()==0){
						Toast.makeText(UserManageActivity.this,
								"操作失败", Toast.LENGTH_LONG).show();
					}
					Toast.makeText(UserManageActivity.this,
							Resource.USERMANAGE_DICTIONARY.get(messageStr), Toast.LENGTH_LONG).show();
				} else {
					messageStr = Resource.USERMANAGE_DICTIONARY.get("FAILED");
					Toast.makeText(UserManageActivity.this,
							"操作失败", Toast.LENGTH_LONG).show();
				}
				break;
			//处理确定按钮的注册或登录请求
			case 4:
				//如果是注册界面
				if(register_form.getVisibility() == View.VISIBLE&&login_form.getVisibility() == View.GONE){
					//取出注册Form表单内容
					String[] _dataArray = new String[9];
					// Slots: 0 name, 1 ID, 2 password, 3 education code, 4 email, 5 phone, 6
					// self-intro, 7 gender code (filled by the validating thread), 8 position;
					// slots 3 and 7 stay null until filled.
					_dataArray[0] = name_text.getText().toString();
					_dataArray[1] = sfzh_text.getText().toString();
					_dataArray[2] = pwd_text.getText().toString();
					//学历代码参数处理
					String xlStr = xueli_view.getText().toString();
					// An empty education field, or a label missing from the map, leaves slot 3
					// null, which the validating thread reports as the education prompt.
					if(xlStr!=null&&xlStr.length()>0){
						HashMap<String,String> xueliMap = new HashMap<String,String>();
						Resource.setDICTIONARY_MAP();
						xueliMap = Resource.getDICTIONARY_MAP();
						if(xueliMap!=null){
						String xlCode = xueliMap.get(xlStr);
						_dataArray[3] = xlCode;
						}
					}
					_dataArray[4] = email_text.getText().toString();
					_dataArray[5] = phone_text.getText().toString();
					_dataArray[6] = grsm_text.getText().toString();
					_dataArray[8] = positionID;
					// Mark 4 makes the thread validate the array first; only valid input goes on
					// to message 0 and the real registration.
					new Thread(new BusninessThread(
							_dataArray,4)).start();
				}else if(register_form.getVisibility() == View.GONE&&login_form.getVisibility() == View.VISIBLE){
					sure_button.setText("登录");
					String sfzh = sfzh_login_text.getText().toString();
					String pwd = pwd_login_text.getText().toString();
					DataLoad_Service service = new DataLoad_Service();
					String[] param = new String[]{sfzh,pwd,positionID};
					// Example: an 18-character number that SfzHelper accepts, with password
					// "abcde" (5 > 4), passes; the number is remembered for the result intent and
					// the password is stored globally before the request.
					if(param[0]!=null&&param[1]!=null&&param[0].length()==18&&SfzHelper.IdCardValidate(param[0])&&param[1].length()>4){
						setSfzhStr(param[0]);
						service.setParamArray(param);
						if(Resource.LOGIN_MARK==13){
							service.setMark("-100");
						}
						THREADWORK_MARK = 1;
						Resource.USER_PWD = param[1];
						msg = Message.obtain(handler, 2,service);
						handler.sendMessage(msg);
						Toast.makeText(UserManageActivity.this, "系统正在抓紧处理您的登录,请稍等", Toast.LENGTH_LONG).show();
						
					}else if(param[0]!=null&&(param[0].length()==0|| param[0].length()<18 || !SfzHelper.IdCardValidate(param[0]))){
						// No worker is started on these branches, so the dialog must be closed
						// here.
						waitDialog.dismiss();
						Toast.makeText(UserManageActivity.this, "亲,您的身份证输入有误！", Toast.LENGTH_LONG).show();
					}else if(param[1]!=null&&(param[1].length()==0|| param[1].length()<5)){
						waitDialog.dismiss();
						Toast.makeText(UserManageActivity.this, "亲,您的密码输入不对！", Toast.LENGTH_LONG).show();
					}
					
				}
				break;
			//消息提示
			case 5:
				// Local that shadows the messageStr field; an empty string is ignored, so the
				// validating thread's success message leaves the wait dialog open while
				// registration runs.
				String messageStr = (String) msg.obj;
				if(messageStr!=null&&messageStr.length()>0){
					//关闭等待对话框并提示
					waitDialog.dismiss();
					Toast.makeText(UserManageActivity.this, messageStr, Toast.LENGTH_LONG).show();
				}
			}
		}
	};
	
	/**
	 * 通过身份证号码判断性别
	 * @param sfzh  身份证号码
	 * @return 性别代码
	 */
	public String isManOrWomenBySFZH(String sfzh){
		
		String xbdm = "";
		if(sfzh!=null){
			//17位号码数字处
			int sint = Integer.parseInt(sfzh.substring(16, 17));
			if(sint%2==0){
				xbdm = "2";
			}else{
				xbdm = "1";
			}
		}
		
	   return xbdm;
	    	
	}
	
	//邮箱验证
	public boolean isEmail(String strEmail) {
		String strPattern = "^[a-zA-Z][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
		Pattern p = Pattern.compile(strPattern);
		Matcher m = p.matcher(strEmail);
		return m.matches();
	}
	
	// Checks a field when it loses focus and warns with a toast, turning the name, ID, email and
	// phone text red; these checks only warn, and the real gate is case 4 and BusninessThread mark
	// 4.
	private class FocusChangeListener implements View.OnFocusChangeListener {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			switch (v.getId()) {
			case R.id.name_text:
				if (!hasFocus) {
					String str = name_text.getText().toString();
					if (str != null && str.length() == 0) {
						Toast.makeText(UserManageActivity.this, "请输入您的姓名",
								3000).show();
						// 显示红色报警
						name_text.setTextColor(getResources().getColor(R.color.hongse));
					}
				}
				break;
			case R.id.sfzh_text:
				if (!hasFocus) {
					String str = sfzh_text.getText().toString();
					if (str != null && str.length() < 18) {
						Toast.makeText(UserManageActivity.this,
								"您的身份证号输少了呦", 3000).show();
						// 显示红色报警
						sfzh_text.setTextColor(getResources().getColor(R.color.hongse));
						// Returning here keeps a short number from also getting the invalid-number
						// toast, so only one warning shows.
						return;
						}
					if (str != null && !SfzHelper.IdCardValidate(str)){
						Toast.makeText(UserManageActivity.this,
								"您的身份证号不合法", 3000).show();
						// 显示红色报警
						sfzh_text.setTextColor(getResources().getColor(R.color.hongse));
					}
				}
				break;
			case R.id.email_text:
				if(!hasFocus){
					String str = email_text.getText().toString();
					if(str!=null&&str.length()==0){
						email_text.setTextColor(getResources().getColor(R.color.hongse));
						Toast.makeText(UserManageActivity.this, "请填写您的邮箱",3000).show();
					}
				}
				break;
			case R.id.phone_text:
				if(!hasFocus){
					String str = phone_text.getText().toString();
					if(str!=null&&str.length()<11){
						phone_text.setTextColor(getResources().getColor(R.color.hongse));
						Toast.makeText(UserManageActivity.this, "您的手机号输入少了哟",3000).show();
					}
				}
				break;
			case R.id.grsm_text:
				if(!hasFocus){
					String str = grsm_text.getText().toString();
					if(str!=null&&str.length()==0){
						Toast.makeText(UserManageActivity.this, "介绍一下自己,让企业了解你",3000).show();
						grsm_text.setFocusable(true);
					}else if(str!=null&&str.length()>200){
						Toast.makeText(UserManageActivity.this, "您的文采真好,内容有点多了,请删去一点吧",3000).show();
						grsm_text.setFocusable(true);
					}
				}
				break;							
			}
		}
	}
	// Written only by handler cases 1 and 3.
	String messageStr;	
	// Work off the main thread, chosen by mark: 0 registers, 1 and 3 log in, 4 validates
	// registration input. Each posts its outcome to handler instead of touching views.
	private class BusninessThread implements Runnable {
		
		private int mark;
		private DataLoad_Service service;
		private Object object;
		String message;
		private Message msg; // 本线程自己的消息，不与界面线程共用

		public BusninessThread(Object obj,int _mark){
			object = obj;
			mark = _mark;
		}

		@Override
		public void run() {			
			switch(mark){
			case 0:
				 message = "";
				 service = (DataLoad_Service)object;
				 // The returned code becomes message 1's payload.
				 message = service.toRegister();
				 msg = Message.obtain(handler, 1,message);
				handler.sendMessage(msg);
				break;
			case 1:
				 message = "";
				 service = (DataLoad_Service)object;
				 message = service.toLogin();
			     msg = Message.obtain(handler, 3,message);
			     handler.sendMessage(msg);
			    break;
			// Behaves exactly like mark 1.
			case 3:
				 message = "";
				 service = (DataLoad_Service)object;
				 message = service.toLogin();
				msg = Message.obtain(handler, 3,message);
				handler.sendMessage(msg);
				break;
			case 4:
				String errorMsg = "";
				String[] params = (String[])object;
				if(params!=null&&params.length>0){
					// Calls the activity's isEmail(String) from this thread; params[4] comes from
					// getText().toString(), so it is never null.
					boolean emailIsok = isEmail(params[4]);
					if(params[0].length()>0&&params[1].length()==18&&SfzHelper.IdCardValidate(params[1])&&params[2].length()>4&&(params[3]!=null&&params[3].length()>0)&&emailIsok&&params[5].length()==11&&params[6].length()>0){
						//提取用户性别代码
						params[7] = isManOrWomenBySFZH(params[1]);
						//设置全局保存的用户身份证
						setSfzhStr(params[1]);
					    DataLoad_Service service = new DataLoad_Service();
				        service.setParamArray(params); 
						// Written on this worker thread before posting message 0; the handler
						// reads it when it processes that message, which makes the next thread use
						// mark 0.
						THREADWORK_MARK = 0;
						msg = Message.obtain(handler, 0,service);
						handler.sendMessage(msg);
					}else{
						// Reports only the first failing field in form order: name, ID length, ID
						// validity, password, education, email, phone, self-intro. For example, a
						// valid name, ID and password with no education gives the education prompt
						// even when the email is also bad.
						if(params[0]!=null&&params[0].length()!=0){
							if(params[1]==null||params[1].length()<18){
								errorMsg = "您的身份证号填少了";
							}else if(!SfzHelper.IdCardValidate(params[1])){
								errorMsg = "您的身份证号不正确";
							}else if(params[2]==null||params[2].length()<5){
								errorMsg = "您的密码不能少于5位";	
							}else if(params[3]!=null&&params[3].length()!=0){
								if(!emailIsok){
							      errorMsg = "您的邮箱格式不正确";
								}else if(params[5]!=null&&params[5].length()==11){
								  if(params[6] == null||params[6].length()==0){
								      errorMsg = "请您填写您的个人简介";
								  }
								}else{
									  errorMsg = "您的手机号输入不正确";
							    }
							}else{
						          errorMsg = "请选择好您的学历";
							}
						}else{
							errorMsg = "请填写您的姓名";
						}
					}
					// Also sent after valid input, with an empty errorMsg that case 5 ignores, so
					// the dialog stays open until the registration result arrives.
					msg = Message.obtain(handler, 5,errorMsg);
					handler.sendMessage(msg);
				}
			}

		}
	}
	
	//存储注册后的用户身份证（唯一用户标识符）
	public String getSfzhStr() {
		return sfzhStr;
	}

	// Called from the validating worker thread (mark 4) and from handler case 4; read on the
	// handler's thread.
	public void setSfzhStr(String sfzhStr) {
		this.sfzhStr = sfzhStr;
	}
}
