/*
 * Handles the family member list for the insurance plan configuration screen. It picks out the
 * entry whose relation is "1" and the entry matching the selected member code, stores both on the
 * activity, then starts the automatic premium calculation with a PremiumCalculateCallback. A
 * failure ends the flow here, closing the loading dialog and showing the error.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.network.CommonCallback;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.Iterator;

public class FamilyMembersCallback extends CommonCallback {

    public final ConfigProductForInsurancePlanActivity activity;

    public FamilyMembersCallback(ConfigProductForInsurancePlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        FaimlyMembersListData data = (FaimlyMembersListData) obj;
        Iterator it = data.iterator();
        while (it.hasNext()) {
            FamilyMembersInfoData info = (FamilyMembersInfoData) it.next();
            // Comparing from the literal side tolerates a null relation; if several entries match,
            // the last one wins.
            if ("1".equals(info.familyMemberRelation)) {
                this.activity.customerInfo = info;
            }

            // The activity's familyMemberCode must be non-null or this throws; with no match,
            // familyMemberInfo keeps its earlier value.
            if (this.activity.familyMemberCode.equals(info.familyMemberCode)) {
                this.activity.familyMemberInfo = info;
            }
        }
        // The loading dialog is left open on this path.
        InsuranceRepository.getInstance().computeAutoPremium(this.activity.buildAutoComputerPremiumParams(), new PremiumCalculateCallback(this.activity, this.activity));
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }
}
