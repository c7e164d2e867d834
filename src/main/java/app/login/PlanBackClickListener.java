/*
 * Handles the title bar's back button on the plan page. It asks whether to leave, since leaving
 * drops the edited data. The dialog's left button confirms leaving and the right button stays, and
 * both are handled by ExitConfirmCallback.
 */
package app.login;

import android.app.Dialog;
import android.view.Gravity;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.ui.common.CommonDialog;

public final class PlanBackClickListener implements CommonTitleBarView.OnLeftClickListener {
    public final ProductionPlanActivity activity;

    public PlanBackClickListener(final ProductionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        Dialog dialog = activity.confirmDialog;
        if (dialog == null || !dialog.isShowing()) {
            CommonDialog confirmDialog = new CommonDialog(activity);
            // The activity holds the dialog in confirmDialog, both for the showing check above and
            // so ExitConfirmCallback can dismiss it.
            activity.confirmDialog = confirmDialog;
            confirmDialog.content = "返回将丢失当前已编辑的数据";
            confirmDialog.leftText = "确定返回";
            confirmDialog.rightText = "停留";
            confirmDialog.title = activity.getString(R.string.text_login_out_prompt);
            confirmDialog.contentGravity = Gravity.CENTER_HORIZONTAL;
            confirmDialog.twoListener = new ExitConfirmCallback(activity);
            confirmDialog.show();
        }
    }
}
