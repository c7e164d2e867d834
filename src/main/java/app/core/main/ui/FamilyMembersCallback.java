/*
 * Fills the family member screen's adapter with the loaded members and closes the loading dialog
 * in both outcomes. On success the old rows are cleared first, so the screen shows only the latest
 * result. On failure only the message is toasted.
 */
package app.core.main.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.ui.FamilyMembersActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * Fills the family member list; every load replaces the rows shown before.
 */
public class FamilyMembersCallback extends CommonCallback {
    public final FamilyMembersActivity activity;

    public FamilyMembersCallback(FamilyMembersActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        LoadingDialog.dismissLoading();
        // The clear comes before the null check, so a success with no data leaves the list empty
        // instead of showing stale rows.
        activity.adapter.clear();
        if (data != null) {
            activity.adapter.addAll((FaimlyMembersListData) data);
        }
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        // On failure the rows already shown stay in place.
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
