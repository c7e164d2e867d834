/*
 * Click handler that sets the old-password input on the update-password screen to an empty string
 * and leaves the new-password inputs as they are.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.UpdatePasswordActivity;

public final class UpdatePasswordClearOldListener implements View.OnClickListener {

    public final UpdatePasswordActivity activity;

    public UpdatePasswordClearOldListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.oldPasswordInput.setText("");
    }
}
