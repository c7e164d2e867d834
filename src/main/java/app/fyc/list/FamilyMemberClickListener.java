/*
 * Handles a tap on a family-member chip. It flips that member between selected and not selected
 * and redraws the list. When the holder has a window listener, it also enables the popup's title
 * button only while some member stays selected.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersInfoData;

import app.data2.CollectionUtils;
import app.priveria.popup.MemberSelectListener;
import app.ui.adapter.FamilyMembersWindowAdapter;

public class FamilyMemberClickListener implements View.OnClickListener {

    public final FamilyMembersInfoData data;
    public final FamilyMemberViewHolder2 viewHolder;

    public FamilyMemberClickListener(FamilyMemberViewHolder2 viewHolder, FamilyMembersInfoData data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Status 1 becomes 0 and any other status becomes 1. Status 2 chips are disabled by the
        // holder, so a tap on them does not reach here.
        data.selectedStatus = (data.selectedStatus == 1) ? 0 : 1;
        // Rebinding every row lets each chip pick up its new colors and background.
        viewHolder.getOwnerAdapter().notifyDataSetChanged();
        FamilyMembersWindowAdapter.WindowListener windowListener = viewHolder.listener;
        if (null != windowListener) {
            FaimlyMembersListData membersList = viewHolder.getSelectedMembers();
            MemberSelectListener selectListener = (MemberSelectListener) windowListener;
            // The confirm button is only usable while at least one member is selected
            if (CollectionUtils.isEmpty(membersList)) {
                selectListener.parent.binding.titleText.setAlpha(0.7F);
                selectListener.parent.binding.titleText.setEnabled(false);
            } else {
                selectListener.parent.binding.titleText.setAlpha(1.0F);
                selectListener.parent.binding.titleText.setEnabled(true);
            }
        }
    }
}
