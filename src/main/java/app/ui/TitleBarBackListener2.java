/*
 * Handles the title bar's back button on the product configuration screen. With unsaved changes it
 * asks for confirmation through the activity's exit dialog; otherwise it finishes the activity
 * directly.
 */
package app.ui;

import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public final class TitleBarBackListener2 implements CommonTitleBarView.OnLeftClickListener {
    public final ConfigProductForInsurancePlanActivity activity;

    @Override // com.fs.lib_common.widget.CommonTitleBarView.OnLeftClickListener
    public final void onClick() {
        ConfigProductForInsurancePlanActivity activity = this.activity;
        if (activity.hasUnsavedChanges) {
            activity.showExitConfirmDialog();
        } else {
            activity.finish();
        }
    }

    public TitleBarBackListener2(ConfigProductForInsurancePlanActivity configProductForInsurancePlanActivity) {
        this.activity = configProductForInsurancePlanActivity;
    }
}
