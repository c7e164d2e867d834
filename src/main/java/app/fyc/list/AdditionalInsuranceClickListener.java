/*
 * Toggles one additional-risk entry inside a product risk row. A click flips the entry's
 * switch4Android flag, reports the new state to the presenter, and then redraws the row's check
 * icon and its detail groups and text. The flag on the shared AdditionalRiskInfo object is the
 * only record of the state, so each click reads what the previous click left there.
 */
package app.fyc.list;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;

import app.team.callback.PlanOperationListener;

/**
 * 附加险勾选
 */
public final class AdditionalInsuranceClickListener implements View.OnClickListener {

    public final ProductRiskViewHolder plan;
    public final ProductInfoForMakePlan.AdditionalRiskInfo insuranceInfo;
    public final PlanOperationListener presenter;

    public AdditionalInsuranceClickListener(ProductRiskViewHolder plan, ProductInfoForMakePlan.AdditionalRiskInfo insuranceInfo, PlanOperationListener presenter) {
        this.plan = plan;
        this.insuranceInfo = insuranceInfo;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {

        ProductRiskViewHolder plan = this.plan;
        ProductInfoForMakePlan.AdditionalRiskInfo insuranceInfo2 = this.insuranceInfo;
        PlanOperationListener presenter = this.presenter;

        // Entries whose insuranceAddType is 1 ignore clicks completely: neither the flag nor any
        // view changes.
        if (insuranceInfo2.insuranceAddType != 1) {
            // 切换勾选状态
            boolean isSelected = insuranceInfo2.switch4Android ^= true;
            // The XOR with true has already flipped the flag, so isSelected is the new state: an
            // unchecked entry becomes checked and takes this branch.
            if (isSelected) {
                presenter.onAdditionalRiskChanged(true, insuranceInfo2);
                plan.binding.imageOne.setImageResource(R.drawable.app_ic_checked_additional_insurance_in_config_product);
                plan.binding.groupSix.setVisibility(View.VISIBLE);
                plan.binding.groupTwo.setVisibility(View.VISIBLE);
                // The two optional texts appear only when their data exists: textSix needs a
                // non-empty basicInsuranceAmount and textFour a non-empty insurancePlan.
                if (TextUtils.isEmpty(insuranceInfo2.basicInsuranceAmount)) {
                    plan.binding.textSix.setVisibility(View.GONE);
                } else {
                    plan.binding.textSix.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(insuranceInfo2.insurancePlan)) {
                    plan.binding.textFour.setVisibility(View.GONE);
                } else {
                    plan.binding.textFour.setVisibility(View.VISIBLE);
                }
                plan.updateRiskStatus(insuranceInfo2);

            } else {
                // Unchecking hides both groups and both texts whatever data they hold. It also
                // clears the icon's selected state, which the checking branch never sets.
                presenter.onAdditionalRiskChanged(false, insuranceInfo2);
                plan.binding.imageOne.setImageResource(R.drawable.app_ic_unchecked_additional_insurance_in_config_product);
                plan.binding.imageOne.setSelected(false);
                plan.binding.groupSix.setVisibility(View.GONE);
                plan.binding.groupTwo.setVisibility(View.GONE);
                plan.binding.textSix.setVisibility(View.GONE);
                plan.binding.textFour.setVisibility(View.GONE);
                // In both branches updateRiskStatus runs last, after the presenter has been told
                // and the views have been changed.
                plan.updateRiskStatus(insuranceInfo2);
            }
        }
    }
}
