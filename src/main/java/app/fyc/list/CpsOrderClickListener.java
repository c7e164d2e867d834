/*
 * Opens an order detail page in WebViewActivity when an order row is tapped. The URL and share
 * setup depend on whether the order is paid and on the holder's orderType. Type 2 uses page type 6
 * with no ids and no share info. Every other type uses the API detail URL, page type 5, a
 * one-element id array and order share info built from the pay status, the applicant and the
 * detail key.
 */
package app.fyc.list;

import android.content.Context;
import android.view.View;

import com.fs.diyi.network.bean.CustomerCPSOrderData;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.AppHelper;

public class CpsOrderClickListener implements View.OnClickListener{
    /** The owner. */
    public final CpsOrderViewHolder owner;
    /** The order. */
    public final CustomerCPSOrderData order;

    public CpsOrderClickListener(CpsOrderViewHolder owner, CustomerCPSOrderData order) {
        this.owner = owner;
        this.order = order;
    }

    @Override public void onClick(View view) {
        CustomerCPSOrderData order = this.order;
        if (order.payStatus) {
            // Details for CPS Orders
            if (this.owner.orderType == 2) {
                // A paid type-2 order opens the detail URL built from its id.
                String url = AppHelper.getOrderDetailUrl(order.id);
                WebViewActivity.startWithShare(this.owner.getContext(), url, "订单详情", 6, null, null);
            } else {
                // Details for other order types
                String url = AppHelper.getApiOrderDetailUrl(order.id);
                Context context = this.owner.getContext();
                String[] ids = new String[1];
                CustomerCPSOrderData current = this.order;
                ids[0] = current.id;
                WebViewActivity.startWithShare(context, url, "订单详情", 5, ids, ShareInfo.createOrderShareInfo(current.getPayStatus(), this.order.getApplicant(), AppHelper.getApiOrderDetailKey(this.order.id)));
            }
        } else {
            CpsOrderViewHolder owner = this.owner;
            if (owner.orderType == 2) {
                // An unpaid type-2 order opens the order's own unpaidUrl instead of a built URL.
                WebViewActivity.startWithShare(owner.getContext(), this.order.unpaidUrl, "订单详情", 6, null, null);
            } else {
                // For types other than 2, this branch matches the paid one, so payStatus changes
                // only which URL a type-2 order opens.
                String url = AppHelper.getApiOrderDetailUrl(order.id);
                Context context = this.owner.getContext();
                String[] ids = new String[1];
                CustomerCPSOrderData current = this.order;
                ids[0] = current.id;
                WebViewActivity.startWithShare(context, url, "订单详情", 5, ids, ShareInfo.createOrderShareInfo(current.getPayStatus(), this.order.getApplicant(), AppHelper.getApiOrderDetailKey(this.order.id)));
            }
        }

    }
}
