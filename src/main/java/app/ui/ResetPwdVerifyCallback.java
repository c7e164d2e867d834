/*
 * Second step of the password reset flow. When the server accepts the verification code, it saves
 * the remark field as the account name and sends an account check built from the name, phone and
 * remark fields, chaining to AccountInfoCallback. A rejected code or a failed call closes the
 * loading dialog and shows a message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.CheckVerificationCodeResult;
import com.fs.diyi.network.param.CheckAccountInfoParams;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ResetPwdVerifyCallback extends CommonCallback {

    public final ResetPwdActivity activity;

    public ResetPwdVerifyCallback(ResetPwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        CheckVerificationCodeResult result = (CheckVerificationCodeResult) obj;
        // Any reply other than true falls through to the toast with the server's own message.
        if (result.result) {
            this.activity.accountName = this.activity.binding.etRemark.getText().toString();
            InsuranceRepository.getInstance()
                    .getPublicApi()
                    .inspectAccount(RequestBodyUtils.createRequestBody(new CheckAccountInfoParams(this.activity.binding.etName.getText().toString(), this.activity.binding.etPhone.getText().toString(), this.activity.binding.etRemark.getText().toString())))
                    .enqueue(new AccountInfoCallback(this.activity, this.activity));
            // Returning keeps the loading dialog open until AccountInfoCallback closes it.
            return;
        }
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(result.message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }
}
