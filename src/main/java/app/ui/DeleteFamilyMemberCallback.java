/*
 * Handles the result of deleting a family member. The loading dialog is dismissed in every case. A
 * failure shows the server's bizData text and a false result shows a retry message. A true result
 * shows a success toast and refetches the member list for activity.fsUserId through
 * FamilyMembersCallback.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.ui.FamilyMembersActivity;
import com.fs.lib_common.network.CommonCallback;

import app.core.main.ui.FamilyMembersCallback;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class DeleteFamilyMemberCallback extends CommonCallback<Boolean> {
    public final FamilyMembersActivity activity;

    public DeleteFamilyMemberCallback(FamilyMembersActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg, String bizData) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(bizData, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Boolean data) {
        LoadingDialog.dismissLoading();
        if (data) {
            ToastUtils.showToast("删除成功", Toast.LENGTH_SHORT);
            // Reload the member list
            LoadingDialog.showLoading(activity, true);
            InsuranceRepository.getInstance().getFamilyMembersList(activity.fsUserId, new FamilyMembersCallback(activity, activity));
        } else {
            ToastUtils.showToast("删除失败，请重试！", Toast.LENGTH_SHORT);
        }
    }
}
