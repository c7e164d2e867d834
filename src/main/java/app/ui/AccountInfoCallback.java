/*
 * Handles the account-check reply in the password reset flow. On success it keeps the returned
 * account info on the activity and switches the screen to the reset layout; on failure it shows
 * the server's message. Both paths close the loading dialog that stays open through the earlier
 * verification step.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CheckAccountInfoResultBean;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class AccountInfoCallback extends CommonCallback {

    public final ResetPwdActivity activity;

    public AccountInfoCallback(ResetPwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.accountInfo = (CheckAccountInfoResultBean) obj;

        LoadingDialog.dismissLoading();

        // Retitles the screen and swaps the visible parts: the bottom group, icon 6 and the email,
        // phone, name and info views are hidden, while the right-hand group and icon 5 are shown.
        this.activity.binding.clTitle.setTitle(R.string.app_title_reset_pwd);
        this.activity.binding.groupBottom.setVisibility(View.GONE);
        this.activity.binding.groupRight.setVisibility(View.VISIBLE);
        this.activity.binding.imgIcon5.setVisibility(View.VISIBLE);
        this.activity.binding.imgIcon6.setVisibility(View.GONE);
        this.activity.binding.tvEmail.setVisibility(View.GONE);
        this.activity.binding.tvPhone.setVisibility(View.GONE);
        this.activity.binding.tvName.setVisibility(View.GONE);
        this.activity.binding.vBase.setVisibility(View.GONE);
        this.activity.binding.vContentInfo.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }
}
