/*
 * Screen for changing the account phone number with an SMS code. The static infoType selects the
 * setup in onCreate; launch sets it to "phone", and that is the only branch handled. Countdown
 * state (timer, timerTask, countdownSeconds) is shared between countdownHandler, which ticks the
 * send-code label, and cancelCountdown, which onDestroy also calls. The current mobile is read
 * from the stored personal-data JSON.
 */
package com.fs.diyi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.PersonalDataInfo;

import app.base.AppHelper;
import app.webview.BaseActivity;
import app.util3.GsonHelper;
import app.databinding.UpdateUserInfoBaseBinding;
import app.ui.ProfileInputWatcher;
import app.ui.ProfileInputWatcherReversed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改用户信息
 * */
public class UpdateUserInfoActivity extends BaseActivity {

    public String mobile;

    public UpdateUserInfoBaseBinding binding;

    /**
     * Static, so the value outlives any single instance. launch sets it after starting the
     * activity, but onCreate runs later on the main thread, so the value is already in place when
     * read.
     */
    public static String infoType = "phone";

    public Timer timer;
    public TimerTask timerTask;
    /**
     * Seconds left in the send-code countdown. It is reset to 60 only when the handler counts it
     * down to zero.
     */
    public int countdownSeconds = 60;

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {

            super.dispatchMessage(msg);

            // The decrement happens for every message, before the what check. Messages whose what
            // is not 1 still use up a second but leave the label unchanged.
            countdownSeconds--;

            if (msg.what == 1) {
                // Trace: starting at 60, the first what=1 message shows "59s". The sixtieth
                // reaches 0, re-enables the label, stops the timer and restores 60 for the next
                // request.
                if (countdownSeconds == 0) {
                    binding.sendCodeText.setText("获取验证码");
                    binding.sendCodeText.setEnabled(true);
                    cancelCountdown();
                    countdownSeconds = 60;
                } else {
                    binding.sendCodeText.setText(countdownSeconds +"s");
                    binding.sendCodeText.setEnabled(false);
                }
            }

        }

    };

    public static void launch(Activity activity, int requestType) {

        Intent intent = new Intent(activity, UpdateUserInfoActivity.class);
        activity.startActivityForResult(intent, requestType);

        infoType = "phone";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_update_user_info);
        binding.setActivity(this);

        if ("phone".equals(infoType)) {
            getIntent().getStringExtra("phone");
            binding.titleBar.setTitle(getString(R.string.app_update_phone_num));
            binding.phoneInput.setHint(getString(R.string.app_hint_new_phone_promt));
            binding.smsInput.setHint(getString(R.string.app_hint_phone_sms_code_promt));
            binding.phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            // Phone mode uses the phone keypad and caps input at 11 characters.
            binding.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        // Submit starts disabled whatever the inputs hold.
        binding.submitButton.setEnabled(false);
        binding.phoneInput.addTextChangedListener(new ProfileInputWatcher(this));
        binding.smsInput.addTextChangedListener(new ProfileInputWatcherReversed(this));

        PersonalDataInfo personalData = GsonHelper.getInstance()
                .fromJson(AppHelper.getPersonalData(), PersonalDataInfo.class);
        if (personalData != null) {
            // Missing personal data and a null or empty mobile both fall back to an empty string,
            // so mobile is never null after onCreate.
            mobile = TextUtils.isEmpty(personalData.mobile) ? "" : personalData.mobile;
        } else {
            mobile = "";
        }
    }

    public void clearData(View view) {

        // The iv_delete branch empties the phone input and hides clearSmsIcon. Every other view
        // empties the SMS input and hides clearPhoneIcon.
        if (view.getId() == R.id.iv_delete) {
            binding.phoneInput.setText("");
            binding.clearSmsIcon.setVisibility(View.GONE);
        } else {
            binding.smsInput.setText("");
            binding.clearPhoneIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Cancels the task and the timer, then drops the timer reference. It does nothing when no
     * timer is set, so repeated calls such as the one in onDestroy have no effect.
     */
    public final void cancelCountdown() {
        if (timer != null) {
            if (timerTask != null) timerTask.cancel();
            timer.cancel();
            timer.purge();
            timer =null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        // Pending handler messages are cleared after the timer stops, so queued ticks cannot touch
        // the binding after destroy.
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
