/*
 * Shows the logout confirmation dialog when the view is clicked. Its text comes from string
 * resources. The dialog is kept in the activity's logoutDialog field and its buttons are handled
 * by ExternalPartnerPermissionCallback.
 */
package app.login;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;

import app.ui.common.CommonDialog;

public final class LogoutClickListener implements View.OnClickListener {
    public final ExternalPartnerBrokerMainActivity activity;

    public LogoutClickListener(ExternalPartnerBrokerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 防止重复点击 Dialog 多次展示
        ExternalPartnerBrokerMainActivity mainActivity = activity;
        Dialog dialog = mainActivity.logoutDialog;
        if (dialog == null || !dialog.isShowing()) {
            CommonDialog dialog1 = new CommonDialog(mainActivity);
            // The dialog is stored before it is shown, so the showing check above sees it on the
            // next click.
            mainActivity.logoutDialog = dialog1;
            dialog1.content = mainActivity.getString(R.string.app_text_login_out);
            dialog1.leftText = mainActivity.getString(R.string.text_cancel);
            dialog1.rightText = mainActivity.getString(R.string.text_login_out_sure);
            dialog1.title = mainActivity.getString(R.string.text_login_out_prompt);
            dialog1.contentGravity = Gravity.CENTER_HORIZONTAL;
            dialog1.twoListener = new ExternalPartnerPermissionCallback(mainActivity);
            dialog1.show();
        }
    }
}
