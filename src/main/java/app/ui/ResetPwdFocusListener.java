/*
 * On any focus change, whether gained or lost, asks the reset password activity to update its
 * field hints.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ResetPwdActivity;

public final class ResetPwdFocusListener implements View.OnFocusChangeListener {
    public final ResetPwdActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        activity.updateFieldHints();
    }

    public ResetPwdFocusListener(ResetPwdActivity resetPwdActivity) {
        this.activity = resetPwdActivity;
    }
}
