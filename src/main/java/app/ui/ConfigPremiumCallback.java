/*
 * Network callback for an automatic premium calculation on the product configuration screen. On
 * success it dismisses loading, applies the result through the activity and writes the premium
 * into the input. On failure it clears that input and shows the server message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ConfigPremiumCallback extends CommonCallback {
    public final ConfigProductForProspectusActivity activity;

    public ConfigPremiumCallback(ConfigProductForProspectusActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        AutoComputerPremiumResult result = (AutoComputerPremiumResult) obj;
        LoadingDialog.dismissLoading();
        ConfigProductForProspectusActivity.applyAutoPremiumResult(activity,result);
        // This write runs after applyAutoPremiumResult, so the input ends up showing the returned
        // premium.
        activity.binding.premiumInput.setText(result.premium);
    }

    @Override
    public void onFailure(int code, String errCode, String message) {
        LoadingDialog.dismissLoading();
        // Clearing the input leaves no earlier premium on screen after a failed calculation.
        activity.binding.premiumInput.setText("");
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
