/*
 * Click handler that empties the account input on the login screen and changes nothing else.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;

public final class LoginClearUsernameListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClearUsernameListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.etAccount.setText("");
    }
}
