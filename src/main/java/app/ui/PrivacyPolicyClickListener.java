/*
 * Opens the privacy policy in the in-app web view, using the URL from AppHelper and the title
 * 隐私政策, which means privacy policy.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;
import com.fs.diyi.ui.WebViewActivity;

import app.base.AppHelper;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public PrivacyPolicyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.start(this.activity, AppHelper.getPrivacyUrl(), "隐私政策", 0);
    }
}
