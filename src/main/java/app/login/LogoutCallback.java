/*
 * Receives the result of the tenant-user logout request sent by ExternalPartnerPermissionCallback:
 * failure shows the server message, and success either closes the activity or reports a failed
 * logout depending on the Boolean result.
 */
package app.login;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.BaseApplication;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class LogoutCallback extends CommonCallback
{
    public final ExternalPartnerBrokerMainActivity activity;

    public LogoutCallback(ExternalPartnerBrokerMainActivity activity1, Context context) {
        super(context);
        activity = activity1;
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg)
    {
        LoadingDialog.dismissLoading();
        // The toast shows errorMsg. errorCode is not used.
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data)
    {
        Boolean success = (Boolean) data;
        LoadingDialog.dismissLoading();
        // True turns off debug mode, drops the activity's logout dialog reference and finishes the
        // activity; false keeps the activity open and shows the logout-failed string resource.
        if (success) {
            BaseApplication.getInstance().setDebugMode(false);
            activity.logoutDialog = null;
            activity.finish();
        } else {
            ToastUtils.showToast(activity.getString(R.string.app_prompt_loginout_failed), Toast.LENGTH_SHORT);
        }
    }
}
