package app.ui;

import android.widget.Toast;
import com.fs.diyi.ui.WebViewActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import app.fyc.callback.FileUploadListener;
import app.util3.FileDownloader;
import app.util3.ToastUtils;

/**
 * Storage permission result for a pdf link: when granted, the file is downloaded and offered for
 * sharing.
 */
public final class WebViewFileDownloadListener implements RequestCallback {
    public final WebViewActivity activity;
    public final String url;

    public WebViewFileDownloadListener(WebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            FileDownloader.init(activity);
            // the file name is the last path segment of the url
            FileDownloader.download(activity, url.substring(url.lastIndexOf('/') + 1), url, FileUploadListener.INSTANCE);
        } else {
            ToastUtils.showToast("请先授予存储权限", Toast.LENGTH_SHORT);
        }
    }
}
