/*
 * On the last guide step's click, hides that step and saves the current app version under
 * "home_guide_version".
 */
package module.core.app.ui;

import android.view.View;

import com.fs.diyi.ui.MainActivity;

import app.base.AppHelper;

public final class GuideFinishClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * The version is fixed when the listener is built, and the click saves that value unchanged.
     */
    public final String appVersion;

    public GuideFinishClickListener(MainActivity activity, String appVersion) {
        this.activity = activity;
        this.appVersion = appVersion;
    }

    @Override
    public final void onClick(View view) {
        // The guide is not shown again until the app version changes.
        activity.binding.guideGroup3.setVisibility(View.GONE);
        AppHelper.saveString(activity, "home_guide_version", appVersion);
    }
}
