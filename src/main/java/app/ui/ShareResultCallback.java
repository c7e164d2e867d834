/*
 * Handles a boolean share check reply for the web page screen. True opens the share dialog with
 * the activity's share info, false toasts a retry prompt, and a failure toasts the server message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.insurance.dialog.ShareDialog;

/**
 * 分享结果回调
 */
public class ShareResultCallback extends CommonCallback {
    /**
     * H5页面
     */
    private final WebViewActivity activity;

    public ShareResultCallback(WebViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        boolean result = (Boolean) object;

        // The loading dialog is hidden on every path before the result is checked.
        LoadingDialog.dismissLoading();
        if (result) {
            new ShareDialog(activity, activity.getClassName()).showWebpage(activity.shareInfo);
        } else {
            ToastUtils.showToast("分享失败，请重试", Toast.LENGTH_SHORT);
        }
    }
}
