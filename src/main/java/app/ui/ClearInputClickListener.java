package app.ui;

import android.view.View;

import com.fs.diyi.ui.ResetPwdActivity;

public final class ClearInputClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public ClearInputClickListener(ResetPwdActivity resetPwdActivity) {
        this.activity = resetPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        // Clears only etAddress. The other reset fields keep their text.
        activity.binding.etAddress.setText("");
    }
}
