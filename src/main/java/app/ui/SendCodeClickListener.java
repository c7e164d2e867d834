/*
 * Sends a verification code for the phone number typed on the reset password screen, after
 * checking that it is present and well formed. The reply is handled by VerificationCodeCallback
 * while a loading dialog shows.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.param.GetVerificationCodeParams;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.ToastUtils;
import app.network.api.InsuranceRepository;

/**
 * 发送验证码
 */
public final class SendCodeClickListener implements View.OnClickListener {

    /**
     * 重置密码
     */
    private final ResetPwdActivity activity;

    public SendCodeClickListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // While verifyStep is 1 the click is ignored, so no prompt or request is made in that
        // step.
        if (activity.verifyStep == 1) {
            return;
        }
        // 获取验证码，校验手机号码，发送验证码
        String phone = activity.binding.etRemark.getText().toString();
        // An empty number and a malformed one each get their own prompt and send nothing; only a
        // number that passes ViewUtils.isMobileNumber reaches the request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastRes(R.string.app_prompt_not_empty_phone);
        } else if (!ViewUtils.isMobileNumber(phone)) {
            ToastUtils.showToastRes(R.string.app_prompt_error_phone_format);
        } else {
            LoadingDialog.showLoading(activity, false);
            GetVerificationCodeParams params = new GetVerificationCodeParams(phone);
            // The phone number is sent both as a call argument and inside the body params.
            InsuranceRepository.getInstance()
                    .getPublicApi()
                    .sendVerificationCode(phone, RequestBodyUtils.createRequestBody(params))
                    .enqueue(new VerificationCodeCallback(activity, activity));
        }
    }
}
