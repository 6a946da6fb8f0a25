/*
 * Sends HTTP POST requests with Apache HttpClient to the address that Resource.toServerHost builds
 * from a NetManageBean's URL, and reports network state through ConnectivityManager. The static
 * fetch methods create a fresh instance per call through newInstance and run doExecute once. They
 * wrap the reply in a one-entry list holding an isHasContent flag and the content string.
 * doExecute shuts the client down and nulls it in its finally block, so each instance serves one
 * request. ExecutePostRequestThread retries a post on the outer instance's client and stores the
 * body through setResponseContent.
 */
package com.library.framework.project.netmanage;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.library.framework.project.bean.NetManageBean;
import com.library.framework.project.util.Resource;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

@TargetApi(Build.VERSION_CODES.FROYO)
public class NetWorkManage {
	
	private HttpClient mHttpClient;
	
	private NetManageBean mNetManagebean;
	private Context context;
	/**
	 * Set only by ExecutePostRequestThread on a 200 reply; doExecute returns the body instead of
	 * storing it here.
	 */
	private String responseContent;
	private Socket mSocket;
	/**
	 * @return the responseContent
	 */
	public String getResponseContent() {
		return responseContent;
	}
	/**
	 * @param responseContent the responseContent to set
	 */
	public void setResponseContent(String responseContent) {
		this.responseContent = responseContent;
	}
	/**
	 * Private, so instances that own a client come only from newInstance, which also attaches the
	 * bean.
	 */
	private NetWorkManage(){
		mHttpClient = new DefaultHttpClient();   
	}

	/**
	 * Builds no HttpClient and sets no bean; of this class's methods, only doCheckNetState uses
	 * the context.
	 */
	public NetWorkManage(Context _context){
		context = _context;
	}

	//执行HttpPost请求，返回响应内容，失败时返回空串
	private String doExecute(boolean isHasParam){
		String result = "";
		if(mNetManagebean != null)	{
			HttpPost mpost = new HttpPost(Resource.toServerHost(mNetManagebean.getMyUrl()));  //请求URL
			// When isHasParam is false, the POST is sent with no body.
			if(isHasParam)
				mpost.setEntity(mNetManagebean.getParamsEntity());//设置请求的实体参数
			try {
                 //执行HttpPost请求
				HttpResponse mResponse = mHttpClient.execute(mpost);
				if(mResponse == null){
					return "";
				}
				int statusCode = mResponse.getStatusLine().getStatusCode();
				Log.i("statusCode：", ""+statusCode);
				if(statusCode != HttpStatus.SC_OK){
					return "";
				}
				result = EntityUtils.toString(mResponse.getEntity(),"utf-8"); //接收响应数据
			} catch (IOException e) {
				Log.i("执行post 网络请求异常：", "" + e.getMessage());
			}catch (Exception e) {
				e.printStackTrace();
			}finally{
				if(mHttpClient!=null) {
					mHttpClient.getConnectionManager().shutdown(); // 关闭连接
					mHttpClient = null;
				}
			}
		}
		return result;
	}
	
	/**
	 * 从服务器获取数据的方法，（主要是解决  网络中接受的json串不标准的问题，让其变成标准的json串）
	 * @param _bean
	 * @return
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static ArrayList<Map<String, Object>> doGetDataFromServerWhenJSONIsStandard(NetManageBean _bean){
		ArrayList<Map<String, Object>> mList = new ArrayList<Map<String, Object>>();
		
		if(_bean != null)
		{
			// The reply is spliced between a prefix with an empty message and an obj key, and a
			// suffix with success true. For example, a reply of [1,2] becomes an object whose obj
			// is [1,2]. The wrapper is built before the emptiness check but is used only when the
			// reply has text.
			String strInfo = "{\n\t\"message\":\"\",\n\t\"obj\":";
			Map<String, Object> map = new HashMap<String, Object>();
			NetWorkManage mNetWorkManage = NetWorkManage.newInstance(_bean); //生成请求的实例
			String reply = mNetWorkManage.doExecute(_bean.isHasParams());    //执行HttpPost请求
			strInfo += reply;
			strInfo += ",\n\t\"success\":true\n}";										
			// doExecute never returns null, so emptiness decides the result: on failure, content
			// is "", isHasContent is false and the wrapper is discarded.
			if (reply == null || "".equals(reply) || reply.isEmpty()) {// 请求失败时没有内容
				map.put("isHasContent", false);
				map.put("content", "");
				
				mList.add(map);
			} else {
				map.put("isHasContent", true);
				map.put("content", strInfo);
				
				mList.add(map);
			}
		}
		
		// A null bean yields an empty list rather than a one-entry list, so callers must check the
		// size as well as isHasContent.
		return mList;
	}
	/**
	 * @param _bean
	 * @return ArrayList<Map<String, Object>> 
	 * */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static ArrayList<Map<String, Object>> doGetDataFromServer(NetManageBean _bean){
		ArrayList<Map<String, Object>> mList = new ArrayList<Map<String, Object>>();
		
		if(_bean != null)
		{
			Map<String, Object> map = new HashMap<String, Object>();

			NetWorkManage mNetWorkManage = NetWorkManage.newInstance(_bean);//生成请求的实例
			// Unlike the two wrapping variants, this method passes the raw reply through
			// unchanged.
			String strInfo =mNetWorkManage.doExecute(_bean.isHasParams());  //执行HttpPost请求
			if(strInfo == null || "".equals(strInfo) || strInfo.isEmpty()){
				map.put("isHasContent",false);
				map.put("content","");
				
				mList.add(map);
			} else {
				map.put("isHasContent",true);
				map.put("content", strInfo);
				
				mList.add(map);
			}
		}
		
		return mList;
	}
	/**
	 * @param _bean
	 * @return ArrayList<Map<String, Object>> 
	 * */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static ArrayList<Map<String, Object>> doGetSBCXDataFromServer(NetManageBean _bean){
		// Builds the same wrapper as doGetDataFromServerWhenJSONIsStandard, so both give identical
		// output for the same bean and reply.
		ArrayList<Map<String, Object>> mList = new ArrayList<Map<String, Object>>();
		if(_bean != null)
		{
			String strInfo = "{\n\t\"message\":\"\",\n\t\"obj\":";
			Map<String, Object> map = new HashMap<String, Object>();
			NetWorkManage mNetWorkManage = NetWorkManage.newInstance(_bean);
			String reply = mNetWorkManage.doExecute(_bean.isHasParams());
			strInfo += reply;
			strInfo += ",\n\t\"success\":true\n}";										
			if (reply == null || "".equals(reply) || reply.isEmpty()) {// 请求失败时没有内容
				map.put("isHasContent", false);
				map.put("content", "");
				
				mList.add(map);
			} else {
				map.put("isHasContent", true);
				map.put("content", strInfo);
				mList.add(map);
			}
		}
		return mList;
	}
	
	public static NetWorkManage newInstance(NetManageBean _netbean){//静态方式生成一个实例
		// Each call creates a new client through the private constructor, which the single-use
		// doExecute depends on.
		NetWorkManage mNetWorkManage = new NetWorkManage();
		mNetWorkManage.mNetManagebean = _netbean;
		return mNetWorkManage;
	}
	
	/**
	 * Returns 0 with no connected network, 1 for WIFI, 2 for MOBILE and -1 for any other connected
	 * type, matching getTypeName without regard to case.
	 */
	public int doCheckNetState() {
		int netState = -1;// 网络状态

		ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();

		if (networkInfo == null || !networkInfo.isConnected()) {
			// 当前没有网络
			netState = 0;
		} else if (networkInfo != null) {
			// 当前有网络
			String type = networkInfo.getTypeName();
			if (type.equalsIgnoreCase("WIFI")) { //1为wifi
				netState = 1;
			} else if (type.equalsIgnoreCase("MOBILE")) {//2为移动网络
				netState = 2;
			} else {
				netState = -1; //其它状态
			}
		} 
		return netState;
	}

	/**
	 * Uses the outer instance's mHttpClient and responseContent, so it works only on an instance
	 * created by newInstance, which owns a client.
	 */
	class ExecutePostRequestThread implements Runnable {
		private HttpPost mpost;
		private HttpResponse mResponse = null;
		private int statusCode = -1;
		private long currentTime;
		private long startTime;
		private boolean ifSuccess = true;

		public ExecutePostRequestThread(HttpPost _mPost) {
			this.mpost = _mPost;
			// The 50-second budget starts at construction, not when run begins, so any wait before
			// run counts against it.
			startTime = System.currentTimeMillis();
		}

		@Override
		synchronized public void run() {
			currentTime = 0;
			// Retries on a non-200 status and on IOException, stopping on a 200 reply or once
			// 50000 ms have passed. For example, a 500 at 10 s triggers another attempt, while any
			// check at 50 s or later ends the loop.
			while (ifSuccess) {
				try {
					currentTime = System.currentTimeMillis();
					if (currentTime - startTime < 50000) {
						Log.i("已经逝去的时间：", ""+(currentTime - startTime));
						mResponse = mHttpClient.execute(mpost);
						if (mResponse != null) {
							statusCode = mResponse.getStatusLine().getStatusCode();
							Log.i("statusCode：", ""+statusCode);
							if (statusCode == HttpStatus.SC_OK) {
								setResponseContent(EntityUtils.toString(mResponse
										.getEntity(), "utf-8"));
								ifSuccess = false;
							} else {
								EntityUtils.consume(mResponse.getEntity()); // 放回连接，下一轮重试
							}
						}
					} else {
						ifSuccess = false;
						Log.i("已经逝去的时间：", "请求超时");
					}
				} catch (IOException e) {
					Log.i("执行post 网络请求异常：", "" + e.getMessage());
				}
			}
			// 不再重试后才释放客户端
			if (mHttpClient != null) {
				// After the shutdown the outer instance has no client, so it cannot send any
				// further request.
				mHttpClient.getConnectionManager().shutdown();
				mHttpClient = null;
			}
		}
	}
}
