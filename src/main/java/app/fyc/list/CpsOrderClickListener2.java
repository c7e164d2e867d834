/*
 * Opens the web detail page for a CPS order row, picking the URL and the share setup from two
 * fields: payStatus and policyType. Orders with policyType "1" open with mode 6 and no share data.
 * All other orders open the API detail URL keyed by insureNo with mode 5, together with a share
 * payload built from the order's status description, applicant and detail key.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.CustomerCPSOrderData;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.AppHelper;

public class CpsOrderClickListener2 implements View.OnClickListener {
    public final CpsOrderViewHolder2 owner;
    public final CustomerCPSOrderData order;

    public CpsOrderClickListener2(CpsOrderViewHolder2 owner, CustomerCPSOrderData order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        if (order.payStatus) {
            // 已支付
            String url, title;
            // The constant-first equals also handles a null policyType, which falls to the API
            // branch.
            if ("1".equals(order.policyType)) {
                // A paid type "1" order builds its URL from order.id, not from insureNo.
                url = AppHelper.getOrderDetailUrl(order.id);
                title = "订单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 6, null, null);
            } else {
                url = AppHelper.getApiOrderDetailUrl(order.insureNo);
                title = "订单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 5, new String[]{order.insureNo},
                        ShareInfo.createOrderShareInfo(order.getPayStatusDesc(), order.getApplicant(), AppHelper.getApiOrderDetailKey(order.insureNo)));
            }
        } else {
            // 未支付
            String url, title;
            if ("1".equals(order.policyType)) {
                // An unpaid type "1" order loads the server-supplied unpaidUrl as is, without
                // building a URL.
                url = order.unpaidUrl;
                title = "订单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 6, null, null);
            } else {
                // This branch matches the paid API branch exactly, so payStatus only changes the
                // page for type "1" orders.
                url = AppHelper.getApiOrderDetailUrl(order.insureNo);
                title = "订单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 5, new String[]{order.insureNo},
                        ShareInfo.createOrderShareInfo(order.getPayStatusDesc(), order.getApplicant(), AppHelper.getApiOrderDetailKey(order.insureNo)));
            }
        }
    }
}
