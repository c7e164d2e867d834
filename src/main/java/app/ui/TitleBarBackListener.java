package app.ui;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

/**
 * Title-bar left-button listener for the family member info screen that forwards each tap to the
 * activity's handleBackAttempt.
 */
public class TitleBarBackListener implements CommonTitleBarView.OnLeftClickListener {
    public final FamilyMemberInfoManageActivity activity;

    public TitleBarBackListener(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.handleBackAttempt();
    }
}
