/*
 * Downloads images from the server into a folder on external storage when the service is created.
 * onCreate posts message 0. The handler reads the locally recorded images and starts one worker
 * per record, or a single 'firstlogin' worker when there are none. Each worker asks
 * DataLoad_Service for image records. Every returned record gets a local file, whose path is
 * stored on the bean. A further thread fetches the file over HTTP, updates the image table through
 * ImageManage_Dao, removes the superseded local file and broadcasts mIt.
 */
package com.library.framework.project.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.library.framework.project.bean.FileManage_Bean;
import com.library.framework.project.dao.ImageManage_Dao;
import com.library.framework.project.util.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 图片下载的本地服务
 *
 */
@SuppressLint("HandlerLeak")
public class ImageLoad_Service extends Service {

	/**
	 * Broadcast after each download attempt; its action string is the main activity's class name.
	 */
	private Intent mIt;
	private boolean ifServiceStop;
	private Message msg;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 创建服务,发送消息开始下载图片
	 */
	@Override
	public void onCreate(){

		super.onCreate();
		ifServiceStop = false;
		System.out.println("图片下载服务已启动！");
		mIt = new Intent("com.library.framework.project.activity.SystemMainActivity");
		// The message targets mHandler, so the download pass runs from the main message queue
		// after onCreate returns.
		msg = Message.obtain(mHandler, 0);
		mHandler.sendMessage(msg);
	}

	/**
	 * 服务停止时执行的方法
	 */
	@Override
	public void onDestroy(){

		super.onDestroy();
		ifServiceStop = true;
		Log.i("服务类打印信息：", "服务停止了");
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		
		// START_STICKY asks the system to recreate the service if it is killed; onCreate then runs
		// again and repeats the whole download pass.
		return START_STICKY;
	}
	
	/**
	 * 消息处理机制
	 */
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg){

			super.handleMessage(msg);
			switch(msg.what){
				case 0:
					ImageManage_Dao imageManage_Dao = new ImageManage_Dao();
					String[] paramArray = new String[3];
					List<FileManage_Bean> imageinfo_List = imageManage_Dao.toGetLatestImageInfo();
					// A non-empty local table means earlier images exist; each record is sent as
					// an 'alreadylogged' request carrying its id and update time.
					if(imageinfo_List.size()>0){// 非第一次登录
						System.out.println("alreadylogged");
						for(FileManage_Bean fileInfo_Bean:imageinfo_List){
							
							paramArray = new String[3];// 每个请求用自己的参数数组
							paramArray[0] = "alreadylogged";
							paramArray[1] = "" + fileInfo_Bean.getId();
							paramArray[2] = fileInfo_Bean.getUpdatetime();
							DataLoad_Service service = new DataLoad_Service();
							service.setParamArray(paramArray);
							new Thread(new BusinessThread(service,0)).start();
						}
					}else{// 第一次登录
						System.out.println("firstlogin");
						// In the first-login request, paramArray[1] and [2] stay null.
						paramArray[0] = "firstlogin";
						DataLoad_Service service = new DataLoad_Service();
						service.setParamArray(paramArray);
						new Thread(new BusinessThread(service,0)).start();
					}
					break;
                 default:
                	 break;
			}
		}
	};

	/**
	 * mark selects the job; only 0 is handled and other values do nothing. synchronized locks only
	 * this Runnable, and each thread gets its own instance, so workers do not wait for each other.
	 */
	private class BusinessThread implements Runnable{

		private DataLoad_Service service;
		private int mark;

		public BusinessThread(DataLoad_Service _service,int _mark){

			service = _service;
			mark =_mark;
		}

		@Override
		public synchronized void run(){

			try{
				switch(mark){
				    case 0:
				    	Thread.sleep(1000);
						List<FileManage_Bean> lastestImageInfoList = service.toGetImageInformation();
						// A null list means there is nothing to download for this request.
						if(lastestImageInfoList!=null){
							for(FileManage_Bean fileManage:lastestImageInfoList){
								DownLoadImage downLoadImage = new DownLoadImage(fileManage);
								downLoadImage.downloadImage();
							}
						}
					    break;
					default:
					    break;
				}	
			} catch (InterruptedException e){
				e.printStackTrace();
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Prepares the local file for one image record and hands the network fetch to DownLoadThread.
	 * The record's local path is set before the download has finished.
	 */
	private class DownLoadImage{

		private FileManage_Bean fileManage;

		public FileManage_Bean getFileManage(){
			return fileManage;
		}

		public void setFileManage(FileManage_Bean fileManage){
			this.fileManage = fileManage;
		}

		public DownLoadImage(FileManage_Bean fileManage){
			this.fileManage = fileManage;
		}

		/**
		 * 下载方法
		 */
		public void downloadImage(){
			
		    // Nothing is created or downloaded unless external storage is mounted.
		    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
		    	
		    	// 创建就业E通文件夹
		    	File saveFile = Environment.getExternalStorageDirectory();
		    	File dir = new File(saveFile.getPath() + "/就业E通");
			    if(!dir.exists()){
			    	dir.mkdirs();
			    }
			    
			    if (fileManage.getImagepath() != null && fileManage.getImagepath().length() >0){
			    	
			    	// 提取图片名称
			    	String imagePath = fileManage.getImagepath();
			    	// Keeps the text after the last slash: 'a/b/c.jpg' gives 'c.jpg'. A path
			    	// without a slash is used whole, since lastIndexOf returns -1.
			    	imagePath = imagePath.substring(imagePath.lastIndexOf("/")+1);
			    	File file = new File(dir, imagePath);
			    	getFileManage().setLocalPath(saveFile.getPath() + "/就业E通/" + imagePath);
			    	try{

			    		// A file of the same name is replaced with an empty one before the
			    		// download writes into it.
			    		if (file.exists()){

			    			file.delete();
			    			file.createNewFile();
			    			System.out.println("fileName:"+file.getAbsolutePath());
			    		}else{

			    			file.createNewFile();
		    		    }
			    	}catch(Exception e){
			    		e.printStackTrace();
			    	}
			    	// The download thread starts even if creating the file threw above.
			    	new Thread(new DownLoadThread(file)).start();
			    }else{
			    	 Log.i("DownLoadImage","  图片下载链接无效 ");
			    }
		    }
	     }

		private class DownLoadThread implements Runnable{

			private File file;

			public DownLoadThread(File file){
				this.file = file;
			}

			@Override
			public void run(){

				try{
					
					System.out.println("开始下载图片：http://203.0.113.1:8889/hbjob1" + getFileManage().getImagepath());
					// 使用HTTPClient下载
					HttpParams httpParams = new BasicHttpParams();
					// Connection timeout is 100,000 ms, that is 100 seconds.
					HttpConnectionParams.setConnectionTimeout(httpParams,100000);
					HttpClient client = new DefaultHttpClient(httpParams);
					HttpGet get = new HttpGet(Resource.toServerHost("http://203.0.113.1:8889/hbjob1" + getFileManage().getImagepath()));
					HttpResponse response = client.execute(get);

					// Only a 200 response writes data. Any other status leaves the prepared file
					// empty, but the table update and the broadcast below still run.
					if(response.getStatusLine().getStatusCode()== HttpStatus.SC_OK){

					   InputStream is = response.getEntity().getContent();
					   FileOutputStream fos = new FileOutputStream(file);
					   byte[] buffer = new byte[1024];
					   int len = -1;
					   // Copies in 1,024-byte chunks until read returns -1 at end of stream.
					   while ((len = is.read(buffer)) != -1){
					        fos.write(buffer, 0, len);
					   }
					   fos.close();
					   is.close();
				      }
				      client.getConnectionManager().shutdown();// 每张图片一个客户端，用完关闭连接
				      ImageManage_Dao imageManage_Dao = new ImageManage_Dao();
				      // The bean passed in already carries its new local path; a non-null result
				      // is the earlier row whose local file is checked below.
				      FileManage_Bean tmpFileManage_Bean = imageManage_Dao.updateImage(getFileManage());
				      if (tmpFileManage_Bean != null){
					        
				    	  String tmpImageURL = tmpFileManage_Bean.getImagepath();
				    	  // Deletes the old row's local file, unless it is the file just downloaded.
				    	  tmpImageURL = tmpImageURL.substring(tmpImageURL.lastIndexOf("/") + 1);
					      File tmpFile = new File(Environment.getExternalStorageDirectory(). getPath() + "/就业E通", tmpImageURL);
					      if (tmpFile.exists() && !tmpFile.equals(file)) tmpFile.delete();
				      }
				      // Sent once per image thread after a 200 or non-200 response; an exception
				      // earlier in the thread skips it.
				      sendBroadcast(mIt);
				    }catch (Exception e){
					  e.printStackTrace();
				    }
			   } 
		      }
	    }
}
