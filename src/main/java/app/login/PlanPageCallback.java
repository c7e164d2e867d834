/*
 * When a result is delivered, whatever its value, this opens ConfigProductForProspectusActivity
 * for the captured product. It copies the insured person and the applicant from the view model
 * into two FamilyMembersInfoData objects. The applicant goes into customer_info and the insured
 * person into family_member_info. The scheme, customer, member-code and area extras are sent as
 * null.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;

import java.io.Serializable;

import app.ui2.ResultCallback;

public class PlanPageCallback implements ResultCallback {
    public final ProductionPlanActivity activity;
    public final String type;
    public final ProductInfoForMakePlan plan;

    public PlanPageCallback(ProductionPlanActivity activity, String type, ProductInfoForMakePlan plan) {
        this.activity = activity;
        this.type = type;
        this.plan = plan;
    }

    @Override
    public void deliver(Object object) {
        final FamilyMembersInfoData familyMembersInfoData = new FamilyMembersInfoData();
        familyMembersInfoData.sex = activity.viewModel.insuredSex.get().toString();
        familyMembersInfoData.birthday = activity.viewModel.insuredBirthday.get();
        // insuredAge and applicantAge must hold integer text, because Integer.parseInt throws
        // NumberFormatException on anything else, including an empty string.
        familyMembersInfoData.age = Integer.parseInt(activity.viewModel.insuredAge.get());
        familyMembersInfoData.protectionType = null;
        FamilyMembersInfoData familyMembersInfoData2 = new FamilyMembersInfoData();
        familyMembersInfoData2.sex = activity.viewModel.applicantSex.get().toString();
        familyMembersInfoData2.birthday = activity.viewModel.applicantBirthday.get();
        familyMembersInfoData2.age = Integer.parseInt(activity.viewModel.applicantAge.get());
        familyMembersInfoData2.protectionType = null;
        Activity context = activity;
        Intent intent = new Intent(context, ConfigProductForProspectusActivity.class);
        intent.putExtra("pb_type", type);
        // Casting null to String or Serializable chooses which putExtra overload is called.
        // Without the cast, the call would match several overloads and not compile.
        intent.putExtra("scheme_uuid", (String) null);
        intent.putExtra("customer_fs_user_id", (String) null);
        intent.putExtra("customer_info", familyMembersInfoData2);
        intent.putExtra("family_member_code", (String) null);
        intent.putExtra("family_member_info", familyMembersInfoData);
        intent.putExtra("product_info", plan);
        intent.putExtra("area_info", (Serializable) null);
        context.startActivity(intent);
    }
}
