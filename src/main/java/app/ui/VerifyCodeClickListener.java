/*
 * Click handler on the reset-password screen that sends the entered verification code to be
 * checked. Only when four fields are non-blank does it hide the keyboard, interrupt any countdown
 * thread, show the loading dialog and send the request. The response goes to
 * ResetPwdVerifyCallback.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.network.param.CheckVerificationCodeParams;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.text.StringUtils;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public VerifyCodeClickListener(ResetPwdActivity resetPwdActivity) {
        this.activity = resetPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        ResetPwdActivity activity = this.activity;
        // etName, etPhone and etRemark are checked with StringUtils.isEmpty. etResId is trimmed
        // first, so input made only of whitespace counts as empty.
        if (!StringUtils.isEmpty(activity.binding.etName) && !StringUtils.isEmpty(activity.binding.etPhone)
                && !StringUtils.isEmpty(activity.binding.etRemark)
                && !TextUtils.isEmpty(activity.binding.etResId.getText().toString().trim())) {
            ViewUtils.hideKeyboard(activity.binding.etPhone);
            Thread countdownThread = activity.countdownThread;
            if (countdownThread != null) {
                // Exceptions from interrupt() are printed and otherwise ignored, so the request is
                // still sent.
                try {
                    countdownThread.interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LoadingDialog.showLoading(activity, false);
            InsuranceRepository repository = InsuranceRepository.getInstance();
            // The number is read from etRemark and the code from etResId. Both are passed as call
            // arguments and again inside the request body.
            String phone = activity.binding.etRemark.getText().toString();
            String code = StringUtils.getText(activity.binding.etResId);
            ResetPwdVerifyCallback callback = new ResetPwdVerifyCallback(activity, activity);
            repository.getPublicApi().checkVerificationCode(phone, code,
                    RequestBodyUtils.createRequestBody(new CheckVerificationCodeParams(phone, code))).enqueue(callback);
        }
    }
}
