/*
 * Drives a password change screen with old, new and confirmation inputs that all report to this
 * activity's afterTextChanged. It enables the submit button only when every field has text, and
 * toggles the icon tied to whichever field holds focus. FocusVisibilityListener handles the other
 * half of that icon logic: it shows or hides the same icon when focus moves rather than when text
 * changes. Each icon is therefore visible only while its field is focused and non-empty.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.webview.BaseActivity;
import app.databinding.UpdatePasswordBinding;
import app.ui.ClearPasswordListener;
import app.ui.UpdatePasswordClearNewListener;
import app.ui.UpdatePasswordClearOldListener;
import app.text.StringUtils;

/**
 * 修改密码
 * */

public class UpdatePasswordActivity extends BaseActivity implements TextWatcher {

    public static final int NONE = 0;

    public UpdatePasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_update_password);
        binding.setActivity(this);

        // Focus is requested before the focus listeners are attached below, so this first focus
        // change never reaches FocusVisibilityListener.
        binding.oldPasswordInput.requestFocus();

        binding.oldPasswordInput.addTextChangedListener(this);
        binding.passwordInput.addTextChangedListener(this);
        binding.confirmInput.addTextChangedListener(this);

        // The pairing does not follow the names: the new-password input drives confirmEyeIcon and
        // the confirm input drives eyeIcon. afterTextChanged uses the same pairing, so both places
        // must change together.
        binding.oldPasswordInput.setOnFocusChangeListener(new FocusVisibilityListener(binding.oldEyeIcon));
        binding.passwordInput.setOnFocusChangeListener(new FocusVisibilityListener(binding.confirmEyeIcon));
        binding.confirmInput.setOnFocusChangeListener(new FocusVisibilityListener(binding.eyeIcon));

        binding.oldEyeIcon.setOnClickListener(new UpdatePasswordClearOldListener(this));
        binding.confirmEyeIcon.setOnClickListener(new ClearPasswordListener(this));
        binding.eyeIcon.setOnClickListener(new UpdatePasswordClearNewListener(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // All three fields are rechecked on every edit, because one shared watcher is not told
        // which input changed. For example, old and new filled with confirm empty leaves submit
        // disabled with the disabled background.
        boolean oldEmpty = StringUtils.isEmpty(binding.oldPasswordInput);
        boolean passwordEmpty = StringUtils.isEmpty(binding.passwordInput);
        boolean confirmEmpty = StringUtils.isEmpty(binding.confirmInput);

        if (oldEmpty || passwordEmpty || confirmEmpty) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setBackgroundResource(R.drawable.app_bg_shape_btn_round_corner_disable);
        } else {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackgroundResource(R.drawable.app_bg_shape_btn_round_corner_highlight);
        }

        // Only the focused field's icon is touched here; icons of unfocused fields keep whatever
        // the focus listener last set.
        if (binding.oldPasswordInput.hasFocus()) {
            binding.oldEyeIcon.setVisibility(oldEmpty ? View.GONE : View.VISIBLE);
        }

        if (binding.passwordInput.hasFocus()) {
            binding.confirmEyeIcon.setVisibility(passwordEmpty ? View.GONE : View.VISIBLE);
        }

        if (binding.confirmInput.hasFocus()) {
            binding.eyeIcon.setVisibility(confirmEmpty ? View.GONE : View.VISIBLE);
        }
    }

    public static class FocusVisibilityListener implements View.OnFocusChangeListener {
        public View targetView;
        public FocusVisibilityListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The cast assumes the listener is attached only to EditText views. Losing focus hides
            // the icon even when the field still has text.
            if (hasFocus && ((EditText) v).getText().toString().length() > 0) {
                targetView.setVisibility(View.VISIBLE);
            } else {
                targetView.setVisibility(View.GONE);
            }
        }
    }

}
