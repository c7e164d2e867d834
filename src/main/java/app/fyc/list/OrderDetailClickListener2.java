/*
 * Opens the order detail web page for one API order with sharing attached. The holder only
 * supplies the context the screen starts from.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.CustomerAPIOrderData;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.AppHelper;

public class OrderDetailClickListener2 implements View.OnClickListener {
    public final OrderViewHolder holder;
    public final CustomerAPIOrderData data;

    public OrderDetailClickListener2(OrderViewHolder holder, CustomerAPIOrderData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Both the page URL and the share key come from insureNo, so the same number identifies
        // the page and what is shared.
        String detailUrl = AppHelper.getApiOrderDetailUrl(data.insureNo);
        // Paid orders share the order itself, unpaid ones share the payment link
        WebViewActivity.startWithShare(
                holder.getContext(),
                detailUrl,
                "订单详情",
                5,
                new String[]{data.insureNo},
                data.payStatus == 1 ?
                        ShareInfo.createOrderShareInfo(data.getPayStatus(), data.getApplicant(), AppHelper.getApiOrderDetailKey(data.insureNo))
                        :
                        ShareInfo.createPaymentLinkShareInfo(data.getPayStatus(), data.getApplicant(), AppHelper.getApiOrderDetailKey(data.insureNo))
        );
    }
}
