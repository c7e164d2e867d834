package lib.main.app.ui;

import android.view.View;

import com.fs.diyi.network.bean.CheckAccountInfoResultBean;
import com.fs.diyi.network.param.CheckPwdParams;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;
import app.text.StringUtils;
import app.ui.ResetPwdCallback;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;

/**
 * Second step of the forgotten password: sends the new password for the verified account.
 */
public final class NextStepClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public NextStepClickListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.hideKeyboard(activity.binding.etAddress);
        LoadingDialog.showLoading(activity, false);
        CheckAccountInfoResultBean account = activity.accountInfo;
        // The phone checked in the first step goes with the account found for it.
        CheckPwdParams params = new CheckPwdParams(StringUtils.getText(activity.binding.etEmail), StringUtils.getText(activity.binding.etAddress),
                activity.accountName, account.getOrgId(), account.getUserCode(), null);
        InsuranceRepository.getInstance().getPublicApi().updateForgottenPassword(RequestBodyUtils.createRequestBody(params))
                .enqueue(new ResetPwdCallback(activity, activity));
    }
}
