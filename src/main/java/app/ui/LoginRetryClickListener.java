/*
 * Click handler that toggles the protocol state on the login screen through toggleProtocol,
 * whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;

public final class LoginRetryClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginRetryClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.toggleProtocol();
    }
}
