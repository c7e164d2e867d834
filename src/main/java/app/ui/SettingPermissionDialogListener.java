/*
 * Confirmation handler for the settings logout dialog. Confirming replaces the cached permission
 * list with an empty one and sends the logout request, whose reply goes to SettingLogoutCallback.
 * Cancelling dismisses the dialog and clears the activity's reference to it.
 */
package app.ui;

import com.fs.diyi.network.bean.PermissionListData;
import com.fs.diyi.ui.SettingActivity;

import app.ui.common.CommonDialog;
import app.data2.PermissionCache;
import app.network.api.InsuranceRepository;

import java.util.Objects;

public class SettingPermissionDialogListener implements CommonDialog.TwoButtonListener {
    public final SettingActivity activity;

    public SettingPermissionDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // The cache is emptied before the request is sent, so it stays empty even if logout then
        // fails.
        PermissionCache.permissions = new PermissionListData();

        SettingActivity act = this.activity;
        Objects.requireNonNull(act);
        InsuranceRepository.getInstance().getPublicApi().logoutTenantUser().enqueue(new SettingLogoutCallback(act, act));
    }

    @Override
    public void onLeftClick() {
        activity.logoutDialog.dismiss();
        activity.logoutDialog = null;
    }
}
