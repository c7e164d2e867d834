/*
 * Text watcher for the update user info screen. It enables the submit button, with the highlighted
 * background, only while both phoneInput and smsInput hold text, and it shows the phone clear icon
 * once phoneInput has text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.ui.UpdateUserInfoActivity;

import app.text.StringUtils;

public class ProfileInputWatcher implements TextWatcher {
    public final UpdateUserInfoActivity activity;

    public ProfileInputWatcher(UpdateUserInfoActivity activity) {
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
        String pwd1Str = StringUtils.getText(activity.binding.phoneInput);
        String pwd2Str = StringUtils.getText(activity.binding.smsInput);
        // Both fields are read from the views on every change, so the result is the same whichever
        // field the watcher is attached to.
        if (!TextUtils.isEmpty(pwd1Str) && !TextUtils.isEmpty(pwd2Str)) {
            activity.binding.submitButton.setEnabled(true);
            activity.binding.submitButton.setBackgroundResource(R.drawable.app_bg_shape_btn_round_corner_highlight);
        } else {
            // With either field empty, the button is disabled and given the disabled background,
            // so the look always matches the enabled state.
            activity.binding.submitButton.setEnabled(false);
            activity.binding.submitButton.setBackgroundResource(R.drawable.app_bg_shape_btn_round_corner_disable);
        }
        // The icon is only made visible here; this method never hides it.
        if (!TextUtils.isEmpty(pwd1Str)) {
            activity.binding.clearPhoneIcon.setVisibility(View.VISIBLE);
        }
    }
}
