/*
 * Left title-bar button handler for the prospectus product setup screen. It asks for confirmation
 * when the activity reports changed data and closes the screen directly otherwise.
 */
package app.ui;

import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public final class ConfigProspectusTitleListener implements CommonTitleBarView.OnLeftClickListener {
    public final ConfigProductForProspectusActivity activity;

    public ConfigProspectusTitleListener(ConfigProductForProspectusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        ConfigProductForProspectusActivity activity = this.activity;
        // dataChanged is read at click time, so edits made after this listener was built still
        // trigger the dialog.
        if (activity.dataChanged) {
            activity.showLeaveConfirmDialog();
        } else {
            activity.finish();
        }
    }
}
