/*
 * Handles the reply to changing the user's mobile number. A true result saves the new number both
 * in local storage and in the stored personal data, stops the countdown and resets it to 60
 * seconds, then closes the screen with RESULT_OK (-1). A false result or a failure leaves the
 * screen open and shows a toast.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.PersonalDataInfo;
import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.util3.GsonHelper;
import app.util3.ToastUtils;

public class UpdateUserInfoCallback extends CommonCallback<Boolean> {
    public final UpdateUserInfoActivity activity;
    public final String newMobile;

    public UpdateUserInfoCallback(UpdateUserInfoActivity activity, Context context, String newMobile) {
        super(context);
        this.activity = activity;
        this.newMobile = newMobile;
    }

    @Override
    public void onSuccess(Boolean result) {
        LoadingDialog.dismissLoading();
        if (result) {
            AppHelper.saveString(activity, "phone_account_name", newMobile);
            activity.cancelCountdown();
            activity.countdownSeconds = 60;
            String personalData = AppHelper.getPersonalData();
            // The stored personal data is JSON. If parsing yields null, only the phone entry saved
            // above changes.
            PersonalDataInfo info = GsonHelper.getInstance().fromJson(personalData, PersonalDataInfo.class);
            if (info != null) {
                info.mobile = newMobile;
                AppHelper.savePersonalData(activity, info);
            }
            activity.setResult(-1);
            activity.finish();
        } else {
            ToastUtils.showToast("更改失败，请重试！", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int i, String s, String s1) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(s1, Toast.LENGTH_SHORT);
    }
}
