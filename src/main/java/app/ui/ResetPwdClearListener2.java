/*
 * A clear button for the reset-password screen: tapping it empties the etName input.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ResetPwdActivity;

public final class ResetPwdClearListener2 implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public ResetPwdClearListener2(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.etName.setText("");
    }

}
