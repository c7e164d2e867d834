/*
 * Receives an automatic premium calculation for ConfigProductForInsurancePlanActivity. On success
 * it dismisses the loading dialog, passes the result to the activity's static applyPremiumResult,
 * and then writes data.premium into premiumInput. On failure it dismisses the dialog, empties
 * premiumInput and shows the error message as a toast.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class PremiumCalculateCallback extends CommonCallback<AutoComputerPremiumResult> {
    public final ConfigProductForInsurancePlanActivity activity;

    public PremiumCalculateCallback(ConfigProductForInsurancePlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AutoComputerPremiumResult data) {
        LoadingDialog.dismissLoading();
        ConfigProductForInsurancePlanActivity.applyPremiumResult(this.activity, data);
        this.activity.binding.premiumInput.setText(data.premium);
    }

    @Override
    public void onFailure(int code, String errorType, String errorMsg) {
        LoadingDialog.dismissLoading();
        // Emptying the field means no earlier premium stays on screen after a failed calculation.
        this.activity.binding.premiumInput.setText("");
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
    }
}
