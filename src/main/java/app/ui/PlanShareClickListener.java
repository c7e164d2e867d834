/*
 * On click, builds a paid-plan share entry whose link is the OAuth URL for "madePlanV3Sample"
 * followed by "-" and the current employee id. It then opens a share dialog for it as a webpage,
 * passing the plan screen's class name.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.PlanCustomActivity;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.insurance.dialog.ShareDialog;

public final class PlanShareClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View v) {
        String webUrl = AppHelper.getOauthUrl("madePlanV3Sample");
        ShareInfo shareInfo = ShareInfo.createPaidPlanShareInfo(webUrl + "-" + AppHelper.getEmpId(BaseApplication.getInstance()));
        new ShareDialog(activity, activity.getClassName()).showWebpage(shareInfo);
    }

    public final PlanCustomActivity activity;

    public PlanShareClickListener(PlanCustomActivity activity) {
        this.activity = activity;
    }
}
