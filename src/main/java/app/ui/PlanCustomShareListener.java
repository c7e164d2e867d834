/*
 * Click handler that opens a share dialog for the free plan sample page. The link is the OAuth URL
 * for "madePlanFreeV3Sample", a hyphen and the current employee id, wrapped by
 * ShareInfo.createFreePlanShareInfo.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.PlanCustomActivity;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.webview.BaseActivity;
import app.insurance.dialog.ShareDialog;

public final class PlanCustomShareListener implements View.OnClickListener {

    public final PlanCustomActivity activity;

    public PlanCustomShareListener(PlanCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity act = this.activity;
        new ShareDialog(act, act.getClassName())
            .showWebpage(ShareInfo.createFreePlanShareInfo(AppHelper.getOauthUrl("madePlanFreeV3Sample") + "-" + AppHelper.getEmpId(BaseApplication.getInstance())));
    }
}
