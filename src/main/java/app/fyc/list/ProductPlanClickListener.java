/*
 * Opens the configuration screen to edit an existing product in a plan, passing the product's own
 * pbType and the product itself.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.ui.MakeInsurancePlanActivity;

import app.team.callback.PlanStateListener;

public final class ProductPlanClickListener implements View.OnClickListener {

    public final PlanStateListener listener;
    public final ProductInfoForMakePlan product;

    public ProductPlanClickListener(PlanStateListener listener, ProductInfoForMakePlan product) {
        this.listener = listener;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // With a listener present it must be the MakeInsurancePlanActivity itself, or the cast
        // throws; a null listener ignores the tap.
        if (listener != null)
            ((MakeInsurancePlanActivity) listener).openConfigProduct(product.pbType, product);
    }
}
