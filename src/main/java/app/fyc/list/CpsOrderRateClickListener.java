/*
 * Click handler that shows the order-rate dialog for an order, querying by policy number rather
 * than by order number. The holder's context must be a BaseActivity, because it is cast.
 */
package app.fyc.list;

import android.app.Dialog;
import android.view.View;

import app.insurance.dialog.OrderRateDialog;
import app.webview.BaseActivity;

import com.fs.diyi.network.bean.CustomerCPSOrderData;
import com.fs.diyi.network.param.GetOrderRateParams;

public final class CpsOrderRateClickListener implements View.OnClickListener{
    public final CpsOrderViewHolder owner;
    public final CustomerCPSOrderData order;
    public CpsOrderRateClickListener(CpsOrderViewHolder owner, CustomerCPSOrderData order) {
        this.owner = owner;
        this.order = order;
    }
    @Override
    public final void onClick(View view) {

        CpsOrderViewHolder owner = this.owner;
        CustomerCPSOrderData order = this.order;

        // orderType 2 maps to "CPS", 3 to "API" and any other value to "ALL". The policy number
        // fills the second argument and the third is left empty.
        GetOrderRateParams params = new GetOrderRateParams(2 == owner.orderType?"CPS":3 == owner.orderType?"API":"ALL", order.policyNumber, "");
        Dialog dialog = new OrderRateDialog((BaseActivity) owner.getContext(), params);
        if(!dialog.isShowing()){
            dialog.show();
        }
    }
}
