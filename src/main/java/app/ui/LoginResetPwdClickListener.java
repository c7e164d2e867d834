/*
 * Click handler on the login screen that opens the password reset screen through
 * ResetPwdActivity.start; the login activity is not finished.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;
import com.fs.diyi.ui.ResetPwdActivity;

public final class LoginResetPwdClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginResetPwdClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity act = this.activity;
        ResetPwdActivity.start(act);
    }
}
