/*
 * Whenever a dialog on the family member manage screen is dismissed, for any reason, this asks the
 * activity to recompute its save button through updateSaveButton.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

/**
 * 新增/修改/删除 监听关闭
 */
public class FamilyMemberDismissListener4 implements DialogInterface.OnDismissListener {
    /**
     * 保单资料管理界面
     */
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberDismissListener4(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    /**
     * 关闭Dialog
     *
     * @param dialog 对话框
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.updateSaveButton();
    }
}
