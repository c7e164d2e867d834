/*
 * Applies the same submit-button rule as ProfileInputWatcher, reading smsInput first and
 * phoneInput second, but it reveals the clear icon for smsInput instead.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.ui.UpdateUserInfoActivity;

import app.text.StringUtils;

//修改pwd方向相反回调
public class ProfileInputWatcherReversed implements TextWatcher {
    public final UpdateUserInfoActivity activity;

    public ProfileInputWatcherReversed(UpdateUserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String newPwdStr = StringUtils.getText(activity.binding.smsInput);
        String oldPwdStr = StringUtils.getText(activity.binding.phoneInput);
        // Both fields must be non-empty. Because the order of the reads does not change the check,
        // the button state matches ProfileInputWatcher for the same text.
        if (!TextUtils.isEmpty(newPwdStr) && !TextUtils.isEmpty(oldPwdStr)) {
            activity.binding.submitButton.setEnabled(true);
            activity.binding.submitButton.setBackgroundResource(R.drawable.app_bg_shape_btn_round_corner_highlight);
        } else {
            activity.binding.submitButton.setEnabled(false);
            activity.binding.submitButton.setBackgroundResource(R.drawable.app_bg_shape_btn_round_corner_disable);
        }
        // Only clearSmsIcon is touched, and only ever made visible; clearPhoneIcon is untouched
        // here.
        if (!TextUtils.isEmpty(newPwdStr)) {
            activity.binding.clearSmsIcon.setVisibility(View.VISIBLE);
        }
    }
}
