/*
 * Click handler for the password-reset screen that empties its phone number input field.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ResetPwdActivity;

public final class ClearTextClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public ClearTextClickListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.etPhone.setText("");
    }
}
