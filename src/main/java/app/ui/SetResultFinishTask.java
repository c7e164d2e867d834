/*
 * Runnable that hides the loading dialog, sets result -1 (Activity.RESULT_OK) with an empty
 * Intent, and then finishes the activity held by the given FamilyMemberSaveListener.
 */
package app.ui;

import android.content.Intent;

import app.ui.dialog.LoadingDialog;

public final class SetResultFinishTask implements Runnable {
    public final FamilyMemberSaveListener callback;

    public SetResultFinishTask(FamilyMemberSaveListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadingDialog.dismissLoading();
        callback.activity.setResult(-1, new Intent());
        callback.activity.finish();
    }
}
