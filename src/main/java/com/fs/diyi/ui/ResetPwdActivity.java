package com.fs.diyi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CheckAccountInfoResultBean;

import app.databinding.EditFormLayoutBase;
import app.ui.ClearInputClickListener;
import app.ui.ClearInputClickListener2;
import app.ui.ClearTextClickListener;
import lib.main.app.ui.NextStepClickListener;
import app.ui.ResetPwdClearClickListener;
import app.ui.ResetPwdClearListener;
import app.ui.ResetPwdClearListener2;
import app.ui.ResetPwdFocusListener;
import app.ui.ResetPwdTitleListener;
import app.ui.SendCodeClickListener;
import app.ui.VerifyCodeClickListener;
import app.webview.BaseActivity;
import app.ui.dialog.ViewUtils;
import app.util2.TaggedValue;
import app.text.StringUtils;

/**
 * Two-step forgot-password screen. firstGroup holds name, phone, remark, code and submit.
 * secondGroup holds email, address and firstLabel. Each field's clear icon shows only while that
 * field is focused and non-empty.
 */
public class ResetPwdActivity extends BaseActivity {
    public int verifyStep;
    public EditFormLayoutBase binding;
    /**
     * Interrupted in onDestroy.
     */
    public Thread countdownThread;
    public String accountName;


    public static void start(Context context) {
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    /**
     * Every change refreshes the icons and the button states.
     */
    public final void watchText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
                updateFieldHints();
            }
        });
    }

    /**
     * Returns true when the first step is already showing, so the caller may go back. Returns
     * false when it consumed the back action: it clears the second-step inputs and the code and
     * returns to the first step.
     */
    public final boolean hideVerifyStep() {
        if (binding.secondGroup.getVisibility() == View.VISIBLE) {
            ViewUtils.hideKeyboard(binding.emailEdit);
            binding.emailEdit.setText("");
            binding.addressEdit.setText("");

            binding.secondGroup.setVisibility(View.GONE);
            binding.firstGroup.setVisibility(View.VISIBLE);
            verifyStep = 0;
            binding.secondLabel.setText(R.string.app_btn_get_verification_code_4_reset_pwd);
            // This runs after firstGroup is visible again, so the watcher recomputes submit with
            // an empty code and disables it.
            binding.codeEdit.setText("");
            return false;
        }
        return true;
    }


    public final void watchFocus(EditText editText) {
        editText.setOnFocusChangeListener(new ResetPwdFocusListener(this));
    }

    /**
     * All icons in the visible group are hidden first, then only the focused, non-empty field's
     * icon is shown. The first group also recomputes submit; the second recomputes firstLabel.
     */
    public final void updateFieldHints() {
        if (binding.firstGroup.getVisibility() == View.VISIBLE) {
            binding.firstIcon.setVisibility(View.GONE);
            binding.secondIcon.setVisibility(View.GONE);
            binding.fifthIcon.setVisibility(View.GONE);
            binding.sixthIcon.setVisibility(View.GONE);
            if (binding.nameEdit.hasFocus()) {
                if (!StringUtils.isEmpty(binding.nameEdit)) {
                    binding.firstIcon.setVisibility(View.VISIBLE);
                }
            } else if (binding.phoneEdit.hasFocus()) {
                if (!StringUtils.isEmpty(binding.phoneEdit)) {
                    binding.secondIcon.setVisibility(View.VISIBLE);
                }
            } else if (binding.remarkEdit.hasFocus()) {
                if (!StringUtils.isEmpty(binding.remarkEdit)) {
                    binding.fifthIcon.setVisibility(View.VISIBLE);
                }
            } else if (binding.codeEdit.hasFocus()) {
                // The code is trimmed, so spaces alone count as empty.
                if (!TextUtils.isEmpty(binding.codeEdit.getText().toString().trim())) {
                    binding.sixthIcon.setVisibility(View.VISIBLE);
                }
            }

            updateSubmitState();
        } else {
            binding.thirdIcon.setVisibility(View.GONE);
            binding.fourthIcon.setVisibility(View.GONE);
            if (binding.emailEdit.hasFocus()) {
                if (!StringUtils.isEmpty(binding.emailEdit)) {
                    binding.thirdIcon.setVisibility(View.VISIBLE);
                }
            } else if (binding.addressEdit.hasFocus()) {
                if (!StringUtils.isEmpty(binding.addressEdit)) {
                    binding.fourthIcon.setVisibility(View.VISIBLE);
                }
            }
            binding.firstLabel.setEnabled(!StringUtils.isEmpty(binding.emailEdit) && !StringUtils.isEmpty(binding.addressEdit));
        }

    }

    public final void updateSubmitState() {
        // All four first-step fields are required.
        binding.submitButton.setEnabled(!StringUtils.isEmpty(binding.nameEdit)
                && !StringUtils.isEmpty(binding.phoneEdit)
                && !StringUtils.isEmpty(binding.remarkEdit)
                && !TextUtils.isEmpty(binding.codeEdit.getText().toString().trim())
        );
    }

    @Override
    public void onBackPressed() {
        if (hideVerifyStep()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_reset_pwd);

        watchText(binding.nameEdit);
        watchText(binding.phoneEdit);
        watchText(binding.remarkEdit);
        watchText(binding.codeEdit);
        watchText(binding.emailEdit);
        watchText(binding.addressEdit);

        watchFocus(binding.nameEdit);
        watchFocus(binding.phoneEdit);
        watchFocus(binding.remarkEdit);
        watchFocus(binding.codeEdit);
        watchFocus(binding.emailEdit);
        watchFocus(binding.addressEdit);

        binding.firstIcon.setOnClickListener(new ResetPwdClearListener2(this));

        binding.secondIcon.setOnClickListener(new ClearTextClickListener(this));
        binding.fifthIcon.setOnClickListener(new ResetPwdClearListener(this));
        binding.sixthIcon.setOnClickListener(new ResetPwdClearClickListener(this));


        binding.thirdIcon.setOnClickListener(new ClearInputClickListener2(this));

        binding.fourthIcon.setOnClickListener(new ClearInputClickListener(this));

        binding.firstLabel.setOnClickListener(new NextStepClickListener(this));

        binding.submitButton.setOnClickListener(new VerifyCodeClickListener(this));
        binding.secondLabel.setOnClickListener(new SendCodeClickListener(this));


        binding.firstGroup.setVisibility(View.VISIBLE);
        binding.secondGroup.setVisibility(View.GONE);

        binding.firstIcon.setVisibility(View.GONE);
        binding.fourthIcon.setVisibility(View.GONE);
        binding.thirdIcon.setVisibility(View.GONE);
        binding.secondIcon.setVisibility(View.GONE);
        binding.fifthIcon.setVisibility(View.GONE);
        binding.sixthIcon.setVisibility(View.GONE);


        // Starts disabled; updateSubmitState below recomputes it from the current field contents.
        binding.submitButton.setEnabled(false);
        binding.firstLabel.setEnabled(false);
        binding.titleBar.setTitle(R.string.app_title_forget_pwd);
        binding.titleBar.setLeftOnClickListener(new ResetPwdTitleListener(this));

        updateSubmitState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown; any exception is only logged, so destroy still completes.
        if (countdownThread != null) {
            try {
                countdownThread.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveEventFromEventBus(TaggedValue event) {
        super.onReceiveEventFromEventBus(event);
    }

    @Override
    public boolean isValid() {
        // Reachable without logging in.
        return false;
    }

    public CheckAccountInfoResultBean accountInfo;

}
