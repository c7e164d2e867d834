/*
 * Runs when the permission request on the login screen finishes and starts the login, whatever the
 * permission outcome. It disables the login button and hides the keyboard. An auto-filled password
 * saved seven or more days ago is rejected and cleared. Otherwise the account and password are
 * sent to the login API: the stored value for an auto-filled password, or the typed one after AES
 * encryption. A LoginCallback handles the reply.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fs.diyi.R;
import com.fs.diyi.network.param.LoginParams;
import com.fs.diyi.ui.LoginActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.AesUtils;
import app.util3.DateUtils;
import app.util3.ToastUtils;
import app.network.api.InsuranceRepository;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class LoginPrecheckCallback implements RequestCallback {
    @Override
    public final void onResult(boolean success, List grantPermissions, List deniedPermissions) {
        activity.binding.tvLogin.setEnabled(false);
        ViewUtils.hideKeyboard(activity.binding.etAccount);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        long savePwdTime = sharedPref.getLong("pwd_save_time", 0L);

        // One day in milliseconds, 86,400,000. The difference of the two normalized times is
        // divided by this with integer division, so 6.9 days counts as 6 and passes.
        long daySecond = 24 * 60 * 60 * 1000;

        // a saved password expires after 7 days
        if (activity.passwordAutoFilled
                && (DateUtils.normalizeMillis(System.currentTimeMillis(), "yyyyMMdd")
                - DateUtils.normalizeMillis(savePwdTime, "yyyyMMdd")) / daySecond >= 7) {
            // On expiry no request is sent, and the user must type the password again.
            activity.binding.etPassword.setText("");
            ToastUtils.showToastRes(R.string.app_prompt_save_pwd_timeout);
        } else {
            final String userName = activity.binding.etAccount.getText().toString();
            String password = activity.binding.etPassword.getText().toString();
            try {
                // An auto-filled password is sent exactly as stored; only a typed password is
                // encrypted here.
                if (activity.passwordAutoFilled) {
                    password = activity.savedPassword;
                } else {
                    password = AesUtils.encryptAes("REPLACE_WITH_KEY", password);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same user name and password that go into the request body are also handed to
            // LoginCallback below.
            final LoginParams params = new LoginParams(userName, password);

            LoadingDialog.showLoading(activity, false);

            LoginCallback callback = new LoginCallback(activity, this.activity, userName, password);
            InsuranceRepository.getInstance().getPublicApi().doLogin(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
        }
    }

    public final LoginActivity activity;

    public LoginPrecheckCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
