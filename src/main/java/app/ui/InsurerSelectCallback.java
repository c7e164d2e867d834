/*
 * Handles the reply to the insurer list request. Both outcomes hide the loading dialog. A failure
 * toasts the message and closes the selection screen, and a success hands the list to
 * InsurerSelectActivity.setInsurers.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.InsurerListData;
import com.fs.diyi.ui.InsurerSelectActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * 保险公司页面回调
 */
public class InsurerSelectCallback extends CommonCallback {
    /**
     * 保险公司选择页面
     */
    private final InsurerSelectActivity activity;

    public InsurerSelectCallback(InsurerSelectActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * onFailure
     *
     * @param errorCode    错误代码
     * @param errorMessage 错误消息
     * @param msg          消息
     */
    @Override
    public void onFailure(int errorCode, String errorMessage, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        // The screen is finished on failure rather than left open without a list.
        activity.finish();
    }

    /**
     * 请求成功
     *
     * @param object object
     */
    @Override
    public void onSuccess(Object object) {
        InsurerListData result = (InsurerListData) object;

        LoadingDialog.dismissLoading();
        // The reply is passed on exactly as cast, including when it is null.
        InsurerSelectActivity.setInsurers(activity, result);
    }
}
