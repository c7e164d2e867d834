/*
 * Handles the prospectus page's history button. It records a click event for this activity and
 * then opens the history plan page through NativeRouter's Flutter route.
 */
package app.login;

import com.fs.diyi.mvvmui.ProspectusActivity;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.base.AppHelper;

public class ProspectusHistoryListener implements CommonTitleBarView.OnRightClickListener {
    public final ProspectusActivity activity;

    public ProspectusHistoryListener(final ProspectusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // 历史方案点击
        AppHelper.trackClick(activity, "BYTAPP124897", activity.getClassName(), null, -1);

        NativeRouter.routeFlutter(activity, false, "flutter://history_plan_book", null);
    }
}
