/*
 * Handles the delete control on a family-member row by opening a confirmation dialog on the host
 * activity. It reads the listener from the holder and treats it as a FamilyMembersActivity. The
 * new CommonDialog is stored in that activity's dialog field, so taps while the dialog is showing
 * do nothing. Confirming is handed to FamilyMemberDeleteListener2 with the same member.
 */
package app.fyc.list;

import android.view.Gravity;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.ui.FamilyMembersActivity;

import app.ui.FamilyMemberDeleteListener2;
import app.ui.adapter.FamilyMembersAdapter;
import app.ui.common.CommonDialog;

public final class FamilyDeleteClickListener implements View.OnClickListener {
    public final FamilyMemberViewHolder holder;

    public final FamilyMembersInfoData member;

    public FamilyDeleteClickListener(FamilyMemberViewHolder holder, FamilyMembersInfoData member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public final void onClick(View v) {
        FamilyMemberViewHolder holder = this.holder;
        FamilyMembersInfoData member = this.member;
        // The listener is read at click time, not at construction, so it reflects the holder's
        // current value. When it is null the tap is ignored.
        FamilyMembersAdapter.MemberListener listener = holder.listener;
        if (listener != null) {
            // The cast throws ClassCastException if the listener is anything other than
            // FamilyMembersActivity.
            FamilyMembersActivity activity = ((FamilyMembersActivity) listener);
            // A new dialog is built only when none exists or the last one is no longer showing.
            if (activity.dialog == null || !activity.dialog.isShowing()) {
                // The message embeds the member's relation text between 【】.
                String content = new StringBuilder("删除【")
                        .append(member.getFamilyMemberRelation())
                        .append("】后，对应的方案数据也将会删除")
                        .toString();
                CommonDialog commonDialog = new CommonDialog(activity);
                // The dialog is stored before show(), so the check above sees it on the next tap.
                activity.dialog = commonDialog;
                commonDialog.content = content;
                commonDialog.leftText = activity.getString(R.string.text_cancel);
                commonDialog.rightText = activity.getString(R.string.app_text_delete);
                commonDialog.title = activity.getString(R.string.text_login_out_prompt);
                commonDialog.contentGravity = Gravity.CENTER_HORIZONTAL;
                commonDialog.twoListener = new FamilyMemberDeleteListener2(activity, member);
                commonDialog.show();
            }
        }
    }
}
