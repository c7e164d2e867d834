/*
 * Handles a tap on a plan type group's add-product control, refusing once the group holds 10
 * products. Below that limit it opens the configuration screen for the group's pbType with no
 * existing product to edit.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.PbTypeInfoWithProductInfoForMakePlan;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.ui.MakeInsurancePlanActivity;

import java.util.ArrayList;

import app.team.callback.PlanStateListener;
import app.util3.ToastUtils;

public final class AddProductClickListener implements View.OnClickListener {

    public final PlanStateListener listener;
    public final PbTypeInfoWithProductInfoForMakePlan group;

    public AddProductClickListener(PlanStateListener listener, PbTypeInfoWithProductInfoForMakePlan group) {
        this.listener = listener;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            // The listener must be the MakeInsurancePlanActivity itself; any other
            // PlanStateListener implementation throws ClassCastException here.
            MakeInsurancePlanActivity activity = (MakeInsurancePlanActivity) listener;
            // A null list counts as zero products and lets the add through; a group with exactly
            // 10 products already shows the limit toast.
            ArrayList<ProductInfoForMakePlan> list = group.list;
            // 每个类型最多配置 10 个产品
            if (list != null && list.size() >= 10) {
                ToastUtils.showToastRes(R.string.app_prompt_congig_product_limit);
            } else
                activity.openConfigProduct(group.pbType, null);
        }
    }
}
