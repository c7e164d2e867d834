/*
 * Callback for the tenant logout request started from settings. A true result turns debug mode
 * off, drops the logout dialog reference and closes the settings screen. A false result shows the
 * logout-failed string, and a request failure shows the server message. The loading dialog is
 * dismissed on every path.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.R;
import com.fs.diyi.ui.SettingActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.BaseApplication;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class SettingLogoutCallback extends CommonCallback {
    public final SettingActivity activity;

    public SettingLogoutCallback(SettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        boolean result = (Boolean) obj;
        LoadingDialog.dismissLoading();
        if (result) {
            BaseApplication.getInstance().setDebugMode(false);
            activity.logoutDialog = null;
            activity.finish();
        } else {
            ToastUtils.showToast(activity.getString(R.string.app_prompt_loginout_failed), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int code, String errCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
