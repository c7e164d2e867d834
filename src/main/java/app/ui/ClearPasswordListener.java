/*
 * Click handler that empties the password input on the update-password screen.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.UpdatePasswordActivity;

public final class ClearPasswordListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        activity.binding.passwordInput.setText("");
    }

    public final UpdatePasswordActivity activity;

    public ClearPasswordListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }
}
