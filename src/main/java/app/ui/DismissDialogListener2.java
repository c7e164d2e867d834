/*
 * Dismisses the dialog whose button was clicked, for any button index; the activity passed to the
 * constructor is not kept.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

/**
 * 点击取消
 */
public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(FamilyMemberInfoManageActivity activity) {

    }

    /**
     * 取消
     *
     * @param dialog 对话框
     * @param which  which
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
