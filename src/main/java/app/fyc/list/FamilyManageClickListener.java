/*
 * Opens the member-management screen for a family member after logging a click through
 * AppHelper.trackClick. It relies on the holder's listener being the FamilyMembersActivity, and
 * reads that activity's class name and fsUserId.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.diyi.ui.FamilyMembersActivity;

import app.base.AppHelper;
import app.ui.adapter.FamilyMembersAdapter;

public class FamilyManageClickListener implements View.OnClickListener {

    public final FamilyMemberViewHolder holder;
    public final FamilyMembersInfoData member;

    public FamilyManageClickListener(FamilyMemberViewHolder holder, FamilyMembersInfoData member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        FamilyMembersAdapter.MemberListener listener = holder.listener;
        // Without a listener on the holder the tap is ignored, and no event is logged.
        if (listener != null) {
            FamilyMembersInfoData member = this.member;
            FamilyMembersActivity activity = (FamilyMembersActivity) listener;
            AppHelper.trackClick(activity, "BYTAPP156371", activity.getClassName(), null, -1);
            // Passes the literal 3, the activity's fsUserId and the member's familyMemberCode.
            FamilyMemberInfoManageActivity.start(activity, 3, activity.fsUserId, member.familyMemberCode);
        }
    }
}
