/*
 * Drives a two-step form. The first step, groupBottom, holds etName, etPhone, etRemark and
 * etResId, and tvEmail is enabled once all four are filled. The second step, groupRight, holds
 * etEmail and etAddress, and tvName is enabled once both are filled. Every field gets the same
 * text and focus watchers, which route to updateFieldHints so that only the focused, non-empty
 * field of the visible step shows its clear icon. Pressing back on the second step returns to the
 * first instead of leaving.
 */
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

public class ResetPwdActivity extends BaseActivity {
    /**
     * Set back to 0 whenever the second step is closed by hideVerifyStep.
     */
    public int verifyStep;
    public EditFormLayoutBase binding;
    /**
     * Interrupted in onDestroy when it has been set.
     */
    public Thread countdownThread;
    public String accountName;


    public static void start(Context context) {
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    /**
     * Every edit re-runs updateFieldHints, so icons and button states follow each keystroke.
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
     * Returns false when it has used up the back action: the second step is hidden, its fields and
     * etResId are emptied, tvPhone gets its initial label back and verifyStep goes to 0. Returns
     * true when the first step was already showing, so the caller can finish normally.
     */
    public final boolean hideVerifyStep() {
        if (binding.groupRight.getVisibility() == View.VISIBLE) {
            // Hides the keyboard while etEmail still owns it, before the step's fields are cleared
            // and hidden.
            ViewUtils.hideKeyboard(binding.etEmail);
            binding.etEmail.setText("");
            binding.etAddress.setText("");

            binding.groupRight.setVisibility(View.GONE);
            binding.groupBottom.setVisibility(View.VISIBLE);
            verifyStep = 0;
            binding.tvPhone.setText(R.string.app_btn_get_verification_code_4_reset_pwd);
            binding.etResId.setText("");
            return false;
        }
        return true;
    }


    public final void watchFocus(EditText editText) {
        editText.setOnFocusChangeListener(new ResetPwdFocusListener(this));
    }

    /**
     * The visible step decides which icons are managed. All of that step's icons are hidden first,
     * then at most one is shown for the focused field, so no icon stays on a field that lost focus
     * or was emptied.
     */
    public final void updateFieldHints() {
        if (binding.groupBottom.getVisibility() == View.VISIBLE) {
            binding.imgIcon1.setVisibility(View.GONE);
            binding.imgIcon2.setVisibility(View.GONE);
            binding.imgIcon5.setVisibility(View.GONE);
            binding.imgIcon6.setVisibility(View.GONE);
            if (binding.etName.hasFocus()) {
                if (!StringUtils.isEmpty(binding.etName)) {
                    binding.imgIcon1.setVisibility(View.VISIBLE);
                }
            } else if (binding.etPhone.hasFocus()) {
                if (!StringUtils.isEmpty(binding.etPhone)) {
                    binding.imgIcon2.setVisibility(View.VISIBLE);
                }
            } else if (binding.etRemark.hasFocus()) {
                if (!StringUtils.isEmpty(binding.etRemark)) {
                    binding.imgIcon5.setVisibility(View.VISIBLE);
                }
            } else if (binding.etResId.hasFocus()) {
                // Unlike the other fields, etResId is trimmed first, so text made only of spaces
                // counts as empty.
                if (!TextUtils.isEmpty(binding.etResId.getText().toString().trim())) {
                    binding.imgIcon6.setVisibility(View.VISIBLE);
                }
            }

            updateSubmitState();
        } else {
            binding.imgIcon3.setVisibility(View.GONE);
            binding.imgIcon4.setVisibility(View.GONE);
            if (binding.etEmail.hasFocus()) {
                if (!StringUtils.isEmpty(binding.etEmail)) {
                    binding.imgIcon3.setVisibility(View.VISIBLE);
                }
            } else if (binding.etAddress.hasFocus()) {
                if (!StringUtils.isEmpty(binding.etAddress)) {
                    binding.imgIcon4.setVisibility(View.VISIBLE);
                }
            }
            // tvName, the second step's button, needs both etEmail and etAddress to be filled.
            binding.tvName.setEnabled(!StringUtils.isEmpty(binding.etEmail) && !StringUtils.isEmpty(binding.etAddress));
        }

    }

    /**
     * tvEmail needs all four first-step fields; if any one is empty it stays disabled.
     */
    public final void updateSubmitState() {
        binding.tvEmail.setEnabled(!StringUtils.isEmpty(binding.etName)
                && !StringUtils.isEmpty(binding.etPhone)
                && !StringUtils.isEmpty(binding.etRemark)
                && !TextUtils.isEmpty(binding.etResId.getText().toString().trim())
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

        watchText(binding.etName);
        watchText(binding.etPhone);
        watchText(binding.etRemark);
        watchText(binding.etResId);
        watchText(binding.etEmail);
        watchText(binding.etAddress);

        watchFocus(binding.etName);
        watchFocus(binding.etPhone);
        watchFocus(binding.etRemark);
        watchFocus(binding.etResId);
        watchFocus(binding.etEmail);
        watchFocus(binding.etAddress);

        // Each clear icon gets its own listener, one per field.
        binding.imgIcon1.setOnClickListener(new ResetPwdClearListener2(this));

        binding.imgIcon2.setOnClickListener(new ClearTextClickListener(this));
        binding.imgIcon5.setOnClickListener(new ResetPwdClearListener(this));
        binding.imgIcon6.setOnClickListener(new ResetPwdClearClickListener(this));


        binding.imgIcon3.setOnClickListener(new ClearInputClickListener2(this));

        binding.imgIcon4.setOnClickListener(new ClearInputClickListener(this));

        binding.tvName.setOnClickListener(new NextStepClickListener(this));

        binding.tvEmail.setOnClickListener(new VerifyCodeClickListener(this));
        binding.tvPhone.setOnClickListener(new SendCodeClickListener(this));


        // Starts on the first step, with all clear icons hidden and both buttons disabled to match
        // the empty fields.
        binding.groupBottom.setVisibility(View.VISIBLE);
        binding.groupRight.setVisibility(View.GONE);

        binding.imgIcon1.setVisibility(View.GONE);
        binding.imgIcon4.setVisibility(View.GONE);
        binding.imgIcon3.setVisibility(View.GONE);
        binding.imgIcon2.setVisibility(View.GONE);
        binding.imgIcon5.setVisibility(View.GONE);
        binding.imgIcon6.setVisibility(View.GONE);


        binding.tvEmail.setEnabled(false);
        binding.tvName.setEnabled(false);
        binding.clTitle.setTitle(R.string.app_title_forget_pwd);
        binding.clTitle.setLeftOnClickListener(new ResetPwdTitleListener(this));

        // Sets tvEmail's state from the actual field contents rather than leaving the fixed false
        // set above.
        updateSubmitState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown thread if one was started; any exception from interrupt is printed
        // and ignored.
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
        return false;
    }

    public CheckAccountInfoResultBean accountInfo;

}
