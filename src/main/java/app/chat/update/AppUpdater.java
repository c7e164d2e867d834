/*
 * Downloads an APK over HTTP on a background thread, shows its progress and then opens the system
 * installer for it. startDownload builds the update dialog, its click listener, a progress dialog
 * and a DownloadTask; the listener's "update now" click shows the progress dialog and runs that
 * task on a new thread. Download failures are posted as what = 1 messages to the static handler,
 * which calls the static callback, shows a toast and logs the error code. The handler is only
 * assigned inside getInstance, so getInstance must be called before any download can fail.
 */
package app.chat.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.insurance.dialog.ProgressDialog;
import app.insurance.dialog.VersionUpdateDialog;
import app.util3.LogUtils;
import app.util3.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App更新
 */
public class AppUpdater {

    /**
     * Shared with the DownloadTask built in startDownload: the task sets its max and progress, and
     * UpdateClickListener shows it.
     */
    public ProgressDialog progressDialog;
    public VersionUpdateDialog updateDialog;
    public DownloadTask downloadTask;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile AppUpdater instance;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first calls getInstance, and that thread must have one.
     */
    public static UpdateHandler handler;

    //升级状态回调
    public static UpdateCallback callback;

    /**
     * Sent as msg.obj and only logged. ERROR_10002 marks an interrupted download and ERROR_10003
     * an I/O failure.
     */
    private static final String ERROR_10002 = "ERROR:10002";
    private static final String ERROR_10003 = "ERROR:10003";

    /**
     * The second null check inside the lock makes sure that threads racing past the first check
     * still create only one instance and one handler.
     */
    public static AppUpdater getInstance() {
        if (instance == null) {
            synchronized (AppUpdater.class) {
                if (instance == null) {
                    instance = new AppUpdater();
                    handler = new UpdateHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 升级状态接口
     */
    public interface UpdateCallback {
        void onError();
    }

    /**
     * 更新
     */
    public static class UpdateHandler extends Handler {
        /**
         * Only what == 1 is handled and any other code is ignored. It runs on the handler's
         * Looper, so the callback and the toast run there and not on the download thread.
         */
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    if (callback != null) {
                        callback.onError();
                    }
                    ToastUtils.showToast("更新失败!", Toast.LENGTH_SHORT);
                    LogUtils.logError("tag", "" + msg.obj);
                    break;
                }
            }
        }
    }

    /**
     * Builds the objects but shows nothing and starts nothing. The caller must show updateDialog,
     * and the click then runs downloadTask. Each call replaces the dialogs and task from the
     * previous call.
     */
    public void startDownload(Context context, String uri){
        updateDialog = new VersionUpdateDialog(context);
        UpdateClickListener listener = new UpdateClickListener(this);
        updateDialog.clickListener = listener;
        progressDialog = new ProgressDialog(context);
        downloadTask = new DownloadTask(context, progressDialog, uri);
    }

    public static class DownloadTask implements Runnable {
        public ProgressDialog progressDialog;
        public String url;
        public Context context;
        public InputStream input;
        public FileOutputStream output;

        public DownloadTask(Context context, ProgressDialog progressDialog, String url) {
            this.progressDialog = progressDialog;
            this.url = url;
            this.context = context;
        }

        @Override public void run() {
            //需要配置OKhttp请求
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            // Asks for no gzip, so contentLength is the raw byte count. This matches the running
            // total written, which the progress bar compares against its max.
            builder.addHeader("Accept-Encoding", "identity");//设置不使用gzip压缩
            builder.method("GET", null);
            builder.url(this.url);
            Request request = builder.build();
            Call call = client.newCall(request);

            try {
                Response response = call.execute();
                // For a non-successful status the body is closed and run falls through to dismiss
                // the dialog, without sending an error message or installing.
                if (response.isSuccessful()) {
                    //获取到下载长度
                    long fileLength = response.body().contentLength();
                    //设置进度条的下载最大值
                    int max = progressDialog.max = (int) fileLength;
                    // The bar's max is only set when the dialog already has a progress bar, but
                    // the max field on the dialog is always updated.
                    ProgressBar progressBar = progressDialog.progressBar;
                    if (progressBar != null) {
                        progressBar.setMax(max);
                    }
                    //创建临时文件
                    File temporaryFile = File.createTempFile("byt", ".apk", context.getExternalCacheDir());
                    // createTempFile adds a generated part between the "byt" prefix and the ".apk"
                    // suffix, so each download gets a new file in the external cache directory.
                    output = new FileOutputStream(temporaryFile);
                    input = response.body().byteStream();
                    //获取到文件流
                    byte[] bs = new byte[1024];
                    int len = 0;
                    // Running count of bytes written, passed to updateProgress. For example, reads
                    // of 1024, 1024 and 500 bytes report 1024, 2048 and then 2548.
                    int total = 0;
                    //循环读取文件流中的值
                    while ((len = input.read(bs)) != -1) {
                        try {
                            // The 1 ms sleep is the only call in the loop that throws
                            // InterruptedException, so interrupting the thread ends the download
                            // through the ERROR_10002 path.
                            Thread.sleep(1);
                            //将读取到的值写入到文件中
                            output.write(bs, 0, len);
                            output.flush();
                            total = total + len;
                            //更新下载进度
                            progressDialog.updateProgress(total);
                        } catch (InterruptedException e) {
                            // Dismisses the dialog and posts the error before returning, so the
                            // finally block still closes both streams and the file is never
                            // installed.
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = ERROR_10002;
                            progressDialog.dismiss();
                            handler.sendMessage(msg);
                            return;
                        }
                    }
                    // Every chunk has already been flushed, so the file is complete on disk when
                    // the installer starts, even though the streams are only closed in finally.
                    installApk(context, temporaryFile);
                } else {
                    response.close();
                }
            } catch (IOException e) {
                // Covers network errors and failures to create or write the temporary file, and
                // reports them as ERROR_10003.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = ERROR_10003;
                progressDialog.dismiss();
                handler.sendMessage(msg);
                return;
            } finally {
                // Both streams are closed and the fields set to null, so a later run of the same
                // task does not see streams left from this one.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    input = null;
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    output = null;
                }
            }
            // Reached after a successful install launch or a non-successful response. Each error
            // path dismisses the dialog itself before returning.
            progressDialog.dismiss();
        }
    }

    /**
     * 安装apk
     */
    public static void installApk(Context context, File file) {
        File apkFile = new File(file.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //区分Android版本
        if (Build.VERSION.SDK_INT >= 24) {
            //表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            //通过FileProvider创建一个content类型的Uri
            Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()
                    + ".fileprovider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 the installer is given the plain file URI.
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // Opens the system package installer screen for the downloaded APK.
        context.startActivity(intent);
    }
}
