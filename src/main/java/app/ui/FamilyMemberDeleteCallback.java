/*
 * Reacts to the result of deleting a family member, dismissing the loading dialog first. A true
 * result shows a success toast and closes FamilyMemberInfoManageActivity. A false result or a
 * request failure shows a message and leaves the screen open.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class FamilyMemberDeleteCallback extends CommonCallback {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberDeleteCallback(FamilyMemberInfoManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String source, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        Boolean successful = (Boolean) data;
        LoadingDialog.dismissLoading();
        // Unboxing here means a null result throws rather than counting as a failed delete.
        if (successful) {
            ToastUtils.showToast("删除成功", Toast.LENGTH_SHORT);
            activity.finish();
        } else {
            ToastUtils.showToast("删除失败，请重试！", Toast.LENGTH_SHORT);
        }
    }
}
