/*
 * Click handler on LoginActivity that asks PermissionX for READ_PHONE_STATE. The outcome of the
 * request goes to LoginPrecheckCallback, built on the same activity.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;

import com.permissionx.guolindev.PermissionMediator;

import java.util.Objects;

public final class ReadPhoneStatePermissionListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ReadPhoneStatePermissionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity loginActivity = this.activity;
        Objects.requireNonNull(loginActivity);
        new PermissionMediator(loginActivity).permissions("android.permission.READ_PHONE_STATE").request(new LoginPrecheckCallback(loginActivity));
    }

}
