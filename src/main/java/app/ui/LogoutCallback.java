/*
 * Handles the logout reply for MainOuterAgentActivity, dismissing the loading dialog in every
 * case. On a true result it turns debug mode off on the application, clears the activity's prompt
 * dialog reference and finishes the activity. A false result or a failure shows a toast and keeps
 * the activity open.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.R;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.BaseApplication;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class LogoutCallback extends CommonCallback {
    public final MainOuterAgentActivity activity;

    public LogoutCallback(MainOuterAgentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String source, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        Boolean successful = (Boolean) data;
        LoadingDialog.dismissLoading();
        // A null result throws when unboxed here instead of counting as a failed logout.
        if (successful) {
            BaseApplication.getInstance().setDebugMode(false);
            activity.promptDialog = null;
            activity.finish();
        } else {
            ToastUtils.showToast(activity.getString(R.string.app_prompt_loginout_failed), Toast.LENGTH_SHORT);
        }
    }
}
