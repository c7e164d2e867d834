/*
 * Empties the etEmail field of the reset password activity's binding whenever the bound view is
 * clicked; nothing else on the screen changes.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ResetPwdActivity;

/**
 * 清除
 */
public final class ClearInputClickListener2 implements View.OnClickListener {

    /**
     * 重置密码
     */
    private final ResetPwdActivity activity;

    public ClearInputClickListener2(ResetPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * 清除输入框的值
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        // The binding must already exist when the click arrives.
        activity.binding.etEmail.setText("");
    }
}
