/*
 * Refreshes LoginActivity's error hints whenever a watched view gains or loses focus; the focus
 * state itself is not used.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        activity.updateErrorHints();
    }

    public LoginFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

}
