/*
 * Does the same member lookup as FamilyMembersCallback, but on success it hands off to the
 * activity's refreshPremium with false instead of calling the premium API here. On failure it only
 * closes the loading dialog and shows no message.
 */
package app.ui;

import android.content.Context;

import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;

import java.util.Iterator;

public class FamilyMembersLoadCallback extends CommonCallback {

    public final ConfigProductForInsurancePlanActivity activity;

    public FamilyMembersLoadCallback(ConfigProductForInsurancePlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        FaimlyMembersListData data = (FaimlyMembersListData) obj;
        Iterator it = data.iterator();
        while (it.hasNext()) {
            FamilyMembersInfoData info = (FamilyMembersInfoData) it.next();
            // Null relations are handled; with several matching entries the last one is kept.
            if ("1".equals(info.familyMemberRelation)) {
                this.activity.customerInfo = info;
            }

            // Throws if the activity's familyMemberCode is null; a code with no match leaves
            // familyMemberInfo unchanged.
            if (this.activity.familyMemberCode.equals(info.familyMemberCode)) {
                this.activity.familyMemberInfo = info;
            }
        }
        ConfigProductForInsurancePlanActivity.refreshPremium(this.activity, false);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {
        LoadingDialog.dismissLoading();
    }
}
