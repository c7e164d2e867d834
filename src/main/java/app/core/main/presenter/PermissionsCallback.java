/*
 * Turns PermissionCache's load listener into the client detail screen's onPermissionsChecked call.
 * A load that succeeds reports true; a load that fails reports false, and its code, message and
 * exception text are dropped.
 */
package app.core.main.presenter;

import app.data2.PermissionCache;

/**
 * Tells the client detail screen whether the button permissions loaded.
 */
public class PermissionsCallback implements PermissionCache.PermissionLoadListener {
    public final ClientInfoPresenter presenter;

    public PermissionsCallback(ClientInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.view.onPermissionsChecked(true);
    }

    @Override
    public void onFailure(int code, String message, String exception) {
        presenter.view.onPermissionsChecked(false);
    }
}
