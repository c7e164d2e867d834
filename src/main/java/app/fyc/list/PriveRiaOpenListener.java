/*
 * Opens PlanForFamilyMemberActivity for one family member, but only when the holder has a
 * listener. That listener is treated as the FamilyMembersActivity that starts the screen. The
 * member object and the activity's fsUserId travel as intent extras.
 */
package app.fyc.list;

import android.content.Intent;
import android.view.View;

import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.ui.FamilyMembersActivity;
import com.fs.diyi.ui.PlanForFamilyMemberActivity;

import app.ui.adapter.FamilyMembersAdapter;

public class PriveRiaOpenListener implements View.OnClickListener {

    public final FamilyMemberViewHolder holder;
    public final FamilyMembersInfoData member;

    public PriveRiaOpenListener(FamilyMemberViewHolder holder, FamilyMembersInfoData member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        FamilyMembersAdapter.MemberListener listener = holder.listener;
        // Without a listener the tap is ignored.
        if (listener != null) {
            FamilyMembersInfoData member = this.member;
            FamilyMembersActivity activity = (FamilyMembersActivity) listener;
            String fsUserId = activity.fsUserId;
            Intent intent = new Intent(activity, PlanForFamilyMemberActivity.class);
            // The receiving activity must read the same keys, memberInfo and fsUserId, to get
            // these values back.
            intent.putExtra("memberInfo", member);
            intent.putExtra("fsUserId", fsUserId);
            activity.startActivity(intent);
        }
    }
}
