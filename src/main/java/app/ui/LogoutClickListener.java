/*
 * Asks for logout confirmation from the outer agent main screen; the confirm button is handled by
 * LogoutConfirmListener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.ui.MainOuterAgentActivity;

import app.ui.common.CommonDialog;

public final class LogoutClickListener implements View.OnClickListener {
    public final MainOuterAgentActivity activity;

    public LogoutClickListener(MainOuterAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainOuterAgentActivity self = activity;
        Dialog dialog = self.promptDialog;
        // The dialog is stored on the activity, so repeated taps while it is showing do not open a
        // second one. A dismissed dialog is replaced by a new one on the next tap.
        if (dialog == null || !dialog.isShowing()) {
            CommonDialog dialog2 = new CommonDialog(self);
            self.promptDialog = dialog2;
            dialog2.content = self.getString(R.string.app_text_login_out);
            dialog2.leftText = self.getString(R.string.text_cancel);
            dialog2.rightText = self.getString(R.string.text_login_out_sure);
            dialog2.title = self.getString(R.string.text_login_out_prompt);
            dialog2.contentGravity = 1;
            dialog2.twoListener = new LogoutConfirmListener(self);
            dialog2.show();
        }
    }
}
