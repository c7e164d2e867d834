/*
 * Delayed step of a successful family delete, posted by FamilyDeleteCallback: it dismisses the
 * loading dialog and finishes that callback's activity.
 */
package app.ui;

import app.ui.dialog.LoadingDialog;

import java.util.Objects;

public final class FamilyDeleteFinishTask implements Runnable {

    public final FamilyDeleteCallback task;

    public FamilyDeleteFinishTask(FamilyDeleteCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        FamilyDeleteCallback t = this.task;
        // Throws NullPointerException at once if no callback was given.
        Objects.requireNonNull(t);
        LoadingDialog.dismissLoading();
        t.activity.finish();
    }
}
