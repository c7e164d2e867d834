/*
 * Receives the family member list for the prospectus product setup screen, stores the applicant
 * and the insured member on the activity, and then has the activity recompute the premium. A
 * failure only closes the loading dialog.
 */
package app.ui;

import android.content.Context;

import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;

public class FamilyMembersCallback2 extends CommonCallback {

    public FamilyMembersCallback2(ConfigProductForProspectusActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String msg, String errorTip) {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onSuccess(Object result) {

        FaimlyMembersListData membersListData = (FaimlyMembersListData) result;

        for (FamilyMembersInfoData infoData : membersListData) {

            // Relation code "1" marks the applicant. If several members match, the last one in the
            // list is kept.
            if ("1".equals(infoData.familyMemberRelation)) {
                activity.applicantInfo = infoData;
            }
            // The insured is the member whose code equals the activity's familyMemberCode, which
            // must be non-null here.
            if (activity.familyMemberCode.equals(infoData.familyMemberCode)) {
                activity.insuredInfo = infoData;
            }

        }

        // This runs even when no member matched, with whatever applicant and insured the activity
        // already held.
        ConfigProductForProspectusActivity.loadAutoPremium(activity, false);

    }

    public final ConfigProductForProspectusActivity activity;
}
