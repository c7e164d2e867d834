package app.ui;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.diyi.ui.FamilyMembersActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

/**
 * Title bar button of the family member list: adds a member (type 2).
 */
public class FamilyMembersTitleListener implements CommonTitleBarView.OnRightClickListener {
    public final FamilyMembersActivity activity;

    public FamilyMembersTitleListener(FamilyMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        FamilyMemberInfoManageActivity.start(activity, 2, activity.fsUserId, null);
    }
}
