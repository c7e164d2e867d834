package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.CustomerOrderData;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.bean.ShareInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.text.StringUtils;
import app.base.AppHelper;

/**
 * 订单点击事件
 */
public class OrderDetailClickListener implements View.OnClickListener {

    public final CustomerOrderViewHolder owner;
    public final CustomerOrderData order;

    public OrderDetailClickListener(CustomerOrderViewHolder owner, CustomerOrderData order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Order rows only show an order number, so neither tracking nor navigation runs for them.
        if (order.isOrder) {
            return;
        }
        // The callback must be a ClientInfoActivity, otherwise the cast throws. Without a
        // callback, tracking is skipped but navigation still happens.
        if (owner.callback != null) {
            // 游客或会员客户时上报点击埋点
            ClientInfoActivity activity = (ClientInfoActivity) owner.callback;
            if (activity.customerType == 5 || activity.customerType == 4) {
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                // Type 5 reports userId and type 4 reports memberUserId.
                extend.customerId = StringUtils.appendText(new StringBuilder(),
                        (activity.customerType == 5 ? activity.userId : activity.memberUserId), "");
                extend.customerType = activity.customerType == 5 ? "游客客户" : "会员客户";

                AppHelper.trackClick(activity,
                        "BYTAPP287073", activity.getClassName(), extend, -1);
            }
        }
        if (order.payStatus) {
            // 已支付
            String url, title;
            // CPS orders open in share mode 6 with no share data. All other types open in mode 5
            // with the order number and share info.
            if ("CPS".equals(order.orderType)) {
                url = AppHelper.getOrderDetailUrl(order.detailOrderNo);
                title = "保单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 6, null, null);
            } else {
                url = AppHelper.getApiOrderDetailUrl(order.detailOrderNo);
                title = "保单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 5, new String[]{order.detailOrderNo},
                        ShareInfo.createOrderShareInfo(order.statusDesc, order.applicant, AppHelper.getApiOrderDetailKey(order.detailOrderNo)));
            }
        } else {
            // 未支付
            String url, title;
            // An unpaid CPS order opens the order's own unpaidUrl. Non-CPS orders go to the same
            // detail page whether paid or not.
            if ("CPS".equals(order.orderType)) {
                url = order.unpaidUrl;
                title = "保单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 6, null, null);
            } else {
                url = AppHelper.getApiOrderDetailUrl(order.detailOrderNo);
                title = "保单详情";
                WebViewActivity.startWithShare(owner.getContext(), url, title, 5, new String[]{order.detailOrderNo},
                        ShareInfo.createOrderShareInfo(order.statusDesc, order.applicant, AppHelper.getApiOrderDetailKey(order.detailOrderNo)));
            }
        }
    }
}
