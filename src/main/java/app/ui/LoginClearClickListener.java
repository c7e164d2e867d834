/*
 * Empties the login screen's account input when the clear button is clicked, leaving every other
 * field as it is.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.LoginActivity;

// 清除按钮的点击事件
public final class LoginClearClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClearClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.etAccount.setText("");
    }
}
