/*
 * Downloads an installer package into external storage on a worker thread, then lets the user
 * install it now or later. onCreate binds the views and shows the downloading panel. createFile
 * then replaces any earlier copy and clears the saved finished flag, and the download runnable
 * streams the response into that file. The worker never touches views: it posts what=1 for
 * progress, what=2 at end of stream and what=3 with a reason in arg1 when it stops, and the
 * handler updates the UI and the "update_apk" preferences. isContinue is the only signal that
 * stops the copy loop.
 */
package com.library.framework.project.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.library.framework.R;
import com.library.framework.project.util.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 版本更新      下载最新版本的安装程序 ,并调用安装程序
 */

public class UpdateAPKActivity extends Activity {
    private LinearLayout downloadingDialog; // 正在下载弹出层
    private LinearLayout downloadFinishedDialog; // 下载完成弹出层
    private ProgressBar progressBar; // 下载进度条
    private TextView progress_desr; // 下载状态描述
    private Button download_cancel; // 取消下载
    private Button update_immediate; // 立即更新
    private Button update_later; // 稍后更新

    /**
     * Set by createFile before the download thread starts; the handler, the install button and
     * delTempFile all rely on it being set first.
     */
    private File tmpFile;// 临时文件
    /**
     * Taken from the response Content-Length and cast to int; it stays 0 until the response
     * arrives.
     */
    private int apkFileLength;// apk文件长度

    /**
     * Only the last path segment is used locally, as the file name in createFile; the request
     * itself goes through Resource.toServerHost.
     */
    private String apkUrl = "http://203.0.113.16:8889/job/version/update.apk";
    /**
     * Written on the main thread by the cancel button or Back and read by the worker after each
     * written chunk.
     */
    private boolean isContinue = true;
    /**
     * Running byte total, only added to on the worker and sent to the handler in arg1.
     */
    private int count = 0; // 当前下载的文件大小
    /**
     * Whole percentage, for example count 51200 of length 204800 gives 25.
     */
    private int progress = 0; // 下载进度

    /**
     * Reopened from the private "update_apk" preferences each time it is needed; edit holds the
     * editor for that pass.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before the panel is shown, and tmpFile must exist before the thread
        // starts because the runnable writes to it; if createFile could not create it, no download
        // starts and the panel stays on screen.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_updateapk);

        initViews();

        downloadingDialog.setVisibility(View.VISIBLE);

        createFile(); // 创建临时文件

        // 下载方法执行并显示进度
        if (tmpFile.exists()) {
            // The network call runs off the main thread, and every result comes back through
            // handler.
            new Thread(download).start(); // 开始下载
        }

    }

    /**
     * handleMessage,主要用于接收下载进程当前的进度值，当下载完成后提示安装
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {

            // what=1 is progress, 2 is finished and 3 is stopped; for 3, arg1 gives the reason: 1
            // server error, 2 user cancel, 3 install later, and 0 when sent from Back.
            switch (msg.what) {
            case 1:
                // These locals shadow the fields, so the values come from the worker's message,
                // not from the fields.
                int count = msg.arg1; // 当前下载的文件大小
                int progress = msg.arg2; // 当前进度值

                progressBar.setProgress(progress);
                // Integer division gives kilobytes, for example count 51200 and length 204800
                // display "50k/200k".
                progress_desr.setText((count / 1024 + "k/")
                        + ((apkFileLength / 1024 + "k")));
                break;
            case 2:
                // 弹出安装对话框
                downloadingDialog.setVisibility(View.INVISIBLE);
                downloadFinishedDialog.setVisibility(View.VISIBLE);

                // Marks the download complete and stores the package's absolute path, with
                // update_finsih false since nothing has been installed yet.
                sp = null;
                sp = getSharedPreferences("update_apk", Context.MODE_PRIVATE);
                edit = sp.edit();
                // 下载完成标记
                edit.putBoolean("download_finish", true);
                edit.putBoolean("update_finsih", false);
                edit.putString("filePath", tmpFile.getAbsolutePath());
                edit.commit();
                break;
            // 中断下载
            case 3:
                sp = null;
                sp = getSharedPreferences("update_apk", Context.MODE_PRIVATE);
                edit = sp.edit();
                // 判断是否下载完成
                if (sp.getBoolean("download_finish", false)) {
                    edit.putBoolean("download_finish", true);
                    edit.putString("filePath", tmpFile.getAbsolutePath());
                } else {
                    edit.putBoolean("download_finish", false);
                    delTempFile(); // 删除临时文件
                }

                // arg1 3 and arg1 0 show no toast.
                if (msg.arg1 == 1) {
                    Toast.makeText(UpdateAPKActivity.this, "连接服务器异常！下载已停止！", Toast.LENGTH_LONG).show();
                } else if (msg.arg1 == 2) {
                    Toast.makeText(UpdateAPKActivity.this, "您终止了下载！", Toast.LENGTH_LONG).show();
                } else if (msg.arg1 == 3) {

                }

                // Blocks the main thread for one second before the activity closes; an interrupt
                // just ends the wait early.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                // Every stop path, install later included, leaves update_finsih false, and this
                // single commit saves it with the flags set above.
                edit.putBoolean("update_finsih", false);
                edit.commit(); // 提交数据

                finish(); // 关闭当前activity返回前一个窗口
                break;
            }
        }
    };

    /**
     * 按返回键终止下载
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down action stops the loop and sends message 3 with arg1 0; super.onKeyDown
        // still runs for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                isContinue = false;
                handler.sendEmptyMessage(3);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 控件初始化
     */
    public void initViews() {
        downloadingDialog = (LinearLayout) findViewById(R.id.downloadingDialog);
        downloadFinishedDialog = (LinearLayout) findViewById(R.id.downloadFinishedDialog);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progress_desr = (TextView) findViewById(R.id.progress_desr);
        download_cancel = (Button) findViewById(R.id.download_cancel);
        update_immediate = (Button) findViewById(R.id.update_immediate);
        update_later = (Button) findViewById(R.id.update_later);

        // 取消下载
        download_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 标记不往下继续加数据，使点击下载的线程自动结束
                isContinue = false;
                // The worker may still send progress for the chunk in flight before it sees
                // isContinue and leaves the loop.
                Message msg = handler.obtainMessage();
                msg.what = 3;
                msg.arg1 = 2; // 用户点击取消下载，arg1=2
                handler.sendMessage(msg);
            }
        });

        // 立即安装
        update_immediate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通过Intent安装APK文件
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Uri.fromFile points the package installer at the downloaded file; the
                // package-archive MIME type selects it.
                i.setDataAndType(Uri.fromFile(tmpFile),
                        "application/vnd.android.package-archive");
                startActivity(i);

                // Written after the installer is launched: download_finish false and update_finsih
                // true, so the package is no longer recorded as pending.
                sp = null;
                sp = getSharedPreferences("update_apk", Context.MODE_PRIVATE);
                edit = sp.edit();
                // 更新完成标记
                edit.putBoolean("download_finish", false);
                edit.putBoolean("update_finsih", true);
                edit.commit();

                finish();
            }
        });

        // 稍后安装
        update_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same stop path as a cancel, but arg1 3 shows no toast, and a
                // finished file is kept.
                Message msg = handler.obtainMessage();
                msg.what = 3;
                msg.arg1 = 3; // 用户点击稍后安装，arg1=3
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 步骤一:创建临时文件,准备下载,创建文件实现或者通过下载的文件转流的方法
     */
    public void createFile() {
        // 获取保存文件的名字
        String filePre = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        // 获得SD卡的完整路径
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        // 创建临时文件
        tmpFile = new File(dir, filePre);
        // The file name is the last segment of apkUrl, so each run reuses one file in the external
        // storage root; the old copy is deleted and the finished flag cleared, so no saved flag
        // refers to a removed file.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        // 旧的安装包已删除，上次的下载完成标记随之作废
        getSharedPreferences("update_apk", Context.MODE_PRIVATE).edit().putBoolean("download_finish", false).commit();
        // A failure here is only printed; tmpFile then does not exist, and onCreate starts no
        // download.
        try {
            tmpFile.createNewFile();
            System.out.println("创建tmpFile成功！");
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e("tmpFilePath:", tmpFile.getAbsolutePath());
    }

    /**
     * 步骤二:文件流转换
     */
    private Runnable download = new Runnable() {
        @Override
        public void run() {
            try {
                HttpParams httpParams = new BasicHttpParams(); // 超时设置

                // Connection timeout is 200000 ms and read timeout 20000 ms, so a 20-second stall
                // between reads throws and ends in message 3 with arg1 1.
                HttpConnectionParams.setConnectionTimeout(httpParams, 200000);
                HttpConnectionParams.setSoTimeout(httpParams, 20000);
                HttpClient client = new DefaultHttpClient(httpParams);
                HttpGet get = new HttpGet(Resource.toServerHost(apkUrl));

                HttpResponse response = client.execute(get);

                // Any status other than 200 is reported as a server error.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    apkFileLength = (int) entity.getContentLength();
                    InputStream is = entity.getContent();
                    FileOutputStream fos = new FileOutputStream(tmpFile);

                    byte buffer[] = new byte[1024];
                    int len = 0;
                    System.out.println("正在下载过程中！");
                    // Each pass reads up to 1024 bytes and reports progress, even for the last
                    // read, then either stops on len <= 0 or writes the chunk; isContinue is
                    // checked only after a write, so a cancel takes effect after the current
                    // chunk.
                    do {
                        len = is.read(buffer);
                        // read returns -1 at end of stream; clamping to 0 keeps count equal to the
                        // bytes written.
                        count += Math.max(len, 0); // 读到末尾(-1)时不计
                        // Dividing as float before scaling avoids integer truncation to 0, for
                        // example 1024 of 4096 gives 25.
                        progress = (int) (((float) count / apkFileLength) * 100);

                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = count;
                        msg.arg2 = progress;
                        // 使用arg1和arg2向Handler传递数据
                        handler.sendMessage(msg);

                        // Message 2 is sent only here, so a cancelled loop never marks the
                        // download finished.
                        if (len <= 0) { // 如果下载完成或出现问题
                            handler.sendEmptyMessage(2);
                            break;
                        }
                        fos.write(buffer, 0, len);
                        // 终止下载
                    } while (isContinue);
                    // Reached both after end of stream and after a cancel.
                    fos.close();
                    is.close();
                } else {
                    System.out.println("连接服务器未成功！下载已停止！");
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = 1;
                    handler.sendMessage(msg);
                }
            } catch (Exception e) {
                // Any exception from the request or the copy, timeouts included, is reported like
                // a bad status: message 3 with arg1 1.
                System.out.println("连接服务器未成功！下载已停止！");
                e.printStackTrace();
                Message msg = handler.obtainMessage();
                msg.what = 3;
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }
    };

    /**
     * 步骤三:删除临时文件
     */
    public void delTempFile() {
        // Called only from message 3 when no finished download is recorded.
        tmpFile.delete();
    }
}
