/*
 * Handles the two buttons of the family member delete confirmation. The left button dismisses the
 * activity's deleteDialog and clears that field. The right button dismisses the dialog, shows the
 * loading dialog and enqueues deleteFamilyMember for the activity's familyMemberCode.
 * FamilyMemberDeleteCallback then receives the result.
 */
package app.ui;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

import app.network.api.InsuranceRepository;
import app.ui.common.CommonDialog;
import app.ui.dialog.LoadingDialog;

import java.util.Objects;

public class FamilyMemberDeleteListener implements CommonDialog.TwoButtonListener {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberDeleteListener(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        FamilyMemberInfoManageActivity activity2 = this.activity;
        activity2.deleteDialog.dismiss();
        activity2.deleteDialog = null;
    }

    @Override
    public void onRightClick() {
        FamilyMemberInfoManageActivity activity2 = this.activity;
        activity2.deleteDialog.dismiss();
        FamilyMemberInfoManageActivity activity3 = this.activity;
        Objects.requireNonNull(activity3);
        LoadingDialog.showLoading(activity3, true);
        // The activity is passed twice, once as the owner and once as the callback's context.
        InsuranceRepository.getInstance().getPublicApi().deleteFamilyMember(activity3.familyMemberCode).enqueue(new FamilyMemberDeleteCallback(activity3, activity3));
    }
}
