package app.ui;

import android.view.View;

import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;

/**
 * On click, fetches family members for activity.userId if none are held yet. Otherwise it submits
 * activity.buildPlanParams().
 */
public final class ConfigProductClickListener implements View.OnClickListener {
    public final ConfigProductForInsurancePlanActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigProductForInsurancePlanActivity activity = this.activity;
        // The loading dialog is shown before the branch, so whichever request starts, it starts
        // with the dialog visible.
        LoadingDialog.showLoading(activity, false);
        // Family members not loaded yet: load them first, otherwise submit the configuration
        if (activity.familyMembers == null) {
            InsuranceRepository.getInstance().getFamilyMembers(activity.userId, new ConfigFamilyMembersCallback(activity, activity));
        } else {
            InsuranceRepository.getInstance().submitPlanConfig(activity.buildPlanParams(), new ConfigSubmitCallback(activity, activity));
        }
    }

    public ConfigProductClickListener(ConfigProductForInsurancePlanActivity configProductForInsurancePlanActivity) {
        this.activity = configProductForInsurancePlanActivity;
    }
}
