/*
 * Focus listener for the login fields that re-runs the activity's error-hint update on every focus
 * change, whichever view and direction.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public LoginFocusChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.updateErrorHints();
    }
}
