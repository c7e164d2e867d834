/*
 * Callbacks for edits to a plan, identified by product id, family member code or risk object.
 */
package app.team.callback;

import com.fs.diyi.network.bean.ProductInfoForMakePlan;

public interface PlanOperationListener {
    void onProductRemoved(String productId);

    void onFamilyChanged(boolean isRemove, String familyMemberCode, String productId);

    /**
     * For additional risks the risk object itself is passed, not an id.
     */
    void onAdditionalRiskChanged(boolean isRemove, ProductInfoForMakePlan.AdditionalRiskInfo additionalRisk);

    void onAreaChanged(boolean isRemove, String familyMemberCode, String productId);

    /**
     * The only method here that takes no arguments.
     */
    void onPlanCleared();

    void onInsuranceToggled(boolean isIgnored, String productId);

    void onCheckedChanged(boolean isChecked, String productId);

    void onSelectionChanged(boolean isSelected, String productId);
}
