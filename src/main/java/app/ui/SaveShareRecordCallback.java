/*
 * Completes a share after the server saves a share record. The returned record id is appended to
 * the page's share url and stored as the share id, and then the activity continues with its
 * content action.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.SaveShareRecordResult;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * 保存分享纪录接口
 */
public class SaveShareRecordCallback extends CommonCallback {
    /**
     * H5页面
     */
    private final WebViewActivity activity;

    public SaveShareRecordCallback(WebViewActivity activity, Context context) {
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
        SaveShareRecordResult result = (SaveShareRecordResult) object;
        LoadingDialog.dismissLoading();

        // The url is the selectedArticle link plus a dash and the id, so id 42 gives the base link
        // followed by "-42"; both fields are set before dispatchContentAction runs.
        activity.shareInfo.url = AppHelper.getWeixinUrl("selectedArticle", true) + "-" + result.shareRecordId;
        activity.shareInfo.shareId = result.shareRecordId;
        activity.dispatchContentAction();
    }
}
