/*
 * Finishes a login request for the login screen. On success it re-enables the login button,
 * records a click event and saves the session data. It then resets application state, opens the
 * outer-agent or regular main screen depending on the result, and closes the login screen. On
 * failure it re-enables the button, shows any non-empty server message, and sends two error codes
 * to the password reset screen.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.network.bean.LoginResult;
import com.fs.diyi.ui.LoginActivity;
import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class LoginCallback extends CommonCallback {
    public final LoginActivity activity;
    public final String account;
    public final String password;

    public LoginCallback(LoginActivity activity, Context context, String account, String password) {
        super(context);
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(Object o) {
        LoginResult rsp = (LoginResult) o;
        LoadingDialog.dismissLoading();
        activity.binding.tvLogin.setEnabled(true);
        AppHelper.trackClick(activity, "BYTAPP691119", activity.getClassName(), null, -1);
        // True only when the typed account equals the saved one and the password was filled in
        // automatically. In that case only token data is saved; otherwise the typed account and
        // password are stored with it.
        boolean sameAccount = account.equals(activity.savedAccount) && activity.passwordAutoFilled;
        if (sameAccount) {
            AppHelper.saveLoginInfo(activity, rsp.token, rsp.empId, rsp.onlineType);
        } else {
            AppHelper.saveAccountLogin(activity, rsp.token, account, password, rsp.empId, rsp.onlineType);
        }
        BaseApplication.getInstance().onAppExit();
        // onAppExit runs on every success, and onLogout runs as well when the password was typed
        // by hand, both before the next screen starts.
        if (!activity.passwordAutoFilled) {
            BaseApplication.getInstance().onLogout();
        }
        if (rsp.isOuter()) {
            MainOuterAgentActivity.start(activity);
        } else {
            MainActivity.startWithTab(activity, -1);
        }
        activity.finish();
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        LoadingDialog.dismissLoading();
        activity.binding.tvLogin.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message, Toast.LENGTH_SHORT);
        }
        if ("SC1006".equals(errorCode) || "SC1007".equals(errorCode)) {
            ResetPwdActivity.start(activity);
        }
    }
}
