/*
 * Receives the insurer list reply for the insurer selection screen. Either way the loading dialog
 * is hidden first. A failure toasts the message and finishes the screen, and a success passes the
 * list to InsurerSelectActivity.setInsurers.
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
 * 保险公司选择页面
 */
public class InsurerSelectCallbackB extends CommonCallback {
    /**
     * 保险公司页面
     */
    private final InsurerSelectActivity activity;

    public InsurerSelectCallbackB(InsurerSelectActivity activity, Context context) {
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
        // Finishing here means a failed request leaves the user on the previous screen.
        activity.finish();
    }

    /**
     * onSuccess
     *
     * @param object 泛型
     */
    @Override
    public void onSuccess(Object object) {
        InsurerListData result = (InsurerListData) object;

        LoadingDialog.dismissLoading();
        // The list is handed over exactly as cast, null included.
        InsurerSelectActivity.setInsurers(activity, result);
    }
}
