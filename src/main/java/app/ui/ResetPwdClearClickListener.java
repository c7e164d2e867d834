/*
 * On click, clears the reset password screen's etResId input field by setting its text to an empty
 * string.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ResetPwdActivity;

public final class ResetPwdClearClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.binding.etResId.setText("");
    }

    public ResetPwdClearClickListener(ResetPwdActivity resetPwdActivity) {
        this.activity = resetPwdActivity;
    }
}
