package app.ui;

import android.view.View;

import com.fs.diyi.ui.ResetPwdActivity;

public final class ResetPwdClearListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public ResetPwdClearListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clears only the phone field.
        activity.binding.etRemark.setText("");
    }
}
