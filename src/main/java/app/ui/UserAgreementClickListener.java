/*
 * Opens the user agreement in the in-app web view, with the URL from AppHelper.getDeclareUrl and
 * the title 用户协议, which means user agreement.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;
import com.fs.diyi.ui.WebViewActivity;

import app.base.AppHelper;

public final class UserAgreementClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public UserAgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.start(this.activity, AppHelper.getDeclareUrl(), "用户协议", 0);
    }
}
