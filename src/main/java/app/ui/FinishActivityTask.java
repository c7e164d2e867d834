/*
 * Runnable that hides the shared loading dialog and then finishes the activity held by the given
 * FamilyMemberSaveListener, without setting a result.
 */
package app.ui;

import app.ui.dialog.LoadingDialog;

public final class FinishActivityTask implements Runnable {
    public final FamilyMemberSaveListener callback;

    public FinishActivityTask(FamilyMemberSaveListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadingDialog.dismissLoading();
        callback.activity.finish();
    }
}
