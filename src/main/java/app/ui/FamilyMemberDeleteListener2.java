/*
 * Handles the two buttons of a delete confirmation for one member. The left button clears the
 * activity's stored dialog reference. The right one shows the loading dialog and sends the delete
 * request by member code.
 */
package app.ui;

import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.ui.FamilyMembersActivity;

import app.network.api.InsuranceRepository;
import app.ui.common.CommonDialog;
import app.ui.dialog.LoadingDialog;

/**
 * Buttons of the delete dialog on the family member list.
 */
public class FamilyMemberDeleteListener2 implements CommonDialog.TwoButtonListener {
    public final FamilyMembersActivity activity;
    public final FamilyMembersInfoData member;

    public FamilyMemberDeleteListener2(FamilyMembersActivity activity, FamilyMembersInfoData member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onLeftClick() {
        activity.dialog = null;
    }

    @Override
    public void onRightClick() {
        LoadingDialog.showLoading(activity, true);
        // The response goes to DeleteFamilyMemberCallback, with the activity passed as both owner
        // and context.
        InsuranceRepository.getInstance().getPublicApi().deleteFamilyMember(member.familyMemberCode).enqueue(new DeleteFamilyMemberCallback(activity, activity));
    }
}
