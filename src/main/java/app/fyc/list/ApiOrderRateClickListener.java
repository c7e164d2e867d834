/*
 * Click handler that shows an OrderRateDialog for one API order, built from the owning holder's
 * type and the order number. The holder's context must be a BaseActivity, because it is cast.
 */
package app.fyc.list;

import android.app.Dialog;
import android.view.View;

import app.insurance.dialog.OrderRateDialog;
import app.webview.BaseActivity;

import com.fs.diyi.network.bean.CustomerAPIOrderData;
import com.fs.diyi.network.param.GetOrderRateParams;

// Opens the order rate dialog for an API order
public final class ApiOrderRateClickListener implements View.OnClickListener{
    public final OrderViewHolder owner;
    public final CustomerAPIOrderData order;
    public ApiOrderRateClickListener(OrderViewHolder owner, CustomerAPIOrderData order) {
        this.owner = owner;
        this.order = order;
    }
    @Override public final void onClick(View view){
        OrderViewHolder owner = this.owner;
        CustomerAPIOrderData order = this.order;

        // The holder's type maps 2 to "CPS", 3 to "API" and any other value to "ALL". The order
        // number goes in the third argument and the second is left empty.
        GetOrderRateParams params =  new GetOrderRateParams(2 == owner.type?"CPS":3 == owner.type?"API":"ALL",  "", order.orderNo);
        Dialog dialog = new OrderRateDialog((BaseActivity) owner.getContext(), params);
        if(!dialog.isShowing()){
            dialog.show();
        }

    }
}
