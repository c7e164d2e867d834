package app.ui;

import android.view.View;

import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;

/**
 * On click, fetches the customer's family members if the applicant is not known yet. Otherwise it
 * computes the premium from activity.buildAutoComputerPremiumParams().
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
        if (activity.customerInfo == null) {
            InsuranceRepository.getInstance().getFamilyMembersList(activity.customerFsUserId, new FamilyMembersCallback(activity, activity));
        } else {
            InsuranceRepository.getInstance().computeAutoPremium(activity.buildAutoComputerPremiumParams(), new PremiumCalculateCallback(activity, activity));
        }
    }

    public ConfigProductClickListener(ConfigProductForInsurancePlanActivity configProductForInsurancePlanActivity) {
        this.activity = configProductForInsurancePlanActivity;
    }
}
