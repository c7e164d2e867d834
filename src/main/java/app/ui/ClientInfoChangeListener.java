/*
 * Fills the phone field from the client once PermissionCache reports that permissions have loaded.
 * getMobile is passed true, and a failed load leaves the field as it was.
 */
package app.ui;

import com.fs.diyi.ui.ClientInfoManageActivity;

import app.data2.PermissionCache;

/**
 * Shows the visitor's mobile once the permissions have loaded.
 */
public class ClientInfoChangeListener implements PermissionCache.PermissionLoadListener {
    public final ClientInfoManageActivity activity;

    public ClientInfoChangeListener(ClientInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.binding.etClientPhone.setText(activity.client.getMobile(true));
    }

    @Override
    public void onFailure(int code, String message, String exception) {
    }
}
