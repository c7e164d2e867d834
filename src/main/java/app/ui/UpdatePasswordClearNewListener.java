/*
 * Its only effect is to set the activity's confirmInput text to an empty string; the old-password
 * input is left as it is.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.UpdatePasswordActivity;

/**
 * Clears the repeated new-password input on the update-password screen.
 */
public final class UpdatePasswordClearNewListener implements View.OnClickListener {

    public final UpdatePasswordActivity activity;

    public UpdatePasswordClearNewListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.confirmInput.setText("");
    }
}
