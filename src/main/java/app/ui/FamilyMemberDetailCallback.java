/*
 * Fills the family member edit screen from a fetched member detail. A non-null detail is stored on
 * the activity, and the relation field is locked to the stored relation. The delete row is hidden
 * for the member's own record, the relation's gender rule is applied, and name, gender and
 * birthday are copied. Async lookups then start for three directory values. A null body only
 * dismisses loading; a failure also shows the server message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.network.bean.FamilyMembersDetailData;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class FamilyMemberDetailCallback extends CommonCallback {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberDetailCallback(FamilyMemberInfoManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        FamilyMembersDetailData result = (FamilyMembersDetailData) o;
        LoadingDialog.dismissLoading();
        if (result != null) {
            // updateSaveButton is called both before and after the fields are filled, so the
            // button is evaluated against the old and the new content.
            activity.updateSaveButton();
            activity.memberDetail = result;
            // Removing the drawables and disabling the view makes the relation read-only; the tag
            // keeps the raw relation value while the text shows its display form.
            activity.binding.tvValidity.setCompoundDrawables(null, null, null, null);
            activity.binding.tvValidity.setEnabled(false);
            activity.binding.tvValidity.setText(activity.memberDetail.getFamilyMemberRelation());
            activity.binding.tvValidity.setTag(activity.memberDetail.familyMemberRelation);
            // The relation "本人" (the member themself) hides the delete row, so no delete option is
            // shown for that record.
            if ("本人".equals(activity.memberDetail.getFamilyMemberRelation())) {
                activity.binding.llayoutDeleteInfo.setVisibility(View.GONE);
            } else {
                activity.binding.llayoutDeleteInfo.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(activity.memberDetail.getFamilyMemberRelation())) {
                activity.applyRelationGender(activity.memberDetail.getFamilyMemberRelation());
            }
            activity.binding.etInputName.setText(activity.memberDetail.name);
            activity.binding.tvClaims.setText(activity.memberDetail.getGendeName());
            activity.binding.tvClaims.setTag(activity.memberDetail.gender);
            activity.binding.tvBuyed.setText(activity.memberDetail.birthday);
            // Each call passes a directory id with the member's stored value for it; the lookups
            // are asynchronous and can finish after this method returns.
            activity.loadDirectoryValuesAsync(1059, activity.memberDetail.jobNature);
            activity.loadDirectoryValuesAsync(1060, activity.memberDetail.protectionType);
            activity.loadDirectoryValuesAsync(1056, activity.memberDetail.healthCondition);
            activity.updateSaveButton();
        }
    }

    @Override
    public void onFailure(int code, String errCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
