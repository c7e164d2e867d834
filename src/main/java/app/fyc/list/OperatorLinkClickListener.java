package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.CustomerOrderData;
import com.fs.diyi.network.param.OperatorLinkParams;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.text.StringUtils;
import app.network.api.InsuranceRepository;
import app.ui.ShareOrderCallback;
import app.base.AppHelper;

/**
 * 操作链接点击事件
 */
public class OperatorLinkClickListener implements View.OnClickListener {

    public final CustomerOrderViewHolder owner;
    public final CustomerOrderData order;

    public OperatorLinkClickListener(CustomerOrderViewHolder owner, CustomerOrderData order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Without a callback, neither tracking nor the request happens. The callback must be a
        // ClientInfoActivity.
        if (owner.callback != null) {
            // 游客或会员客户时上报点击埋点
            ClientInfoActivity activity = (ClientInfoActivity) owner.callback;
            if (activity.customerType == 5 || activity.customerType == 4) {
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                extend.customerId = StringUtils.appendText(new StringBuilder(),
                        (activity.customerType == 5 ? activity.userId : activity.memberUserId), "");
                extend.customerType = activity.customerType == 5 ? "游客客户" : "会员客户";

                AppHelper.trackClick(activity,
                        "BYTAPP327860", activity.getClassName(), extend, -1);
            }

            InsuranceRepository repository = InsuranceRepository.getInstance();
            ShareOrderCallback shareCallback = new ShareOrderCallback(activity, activity, order);
            // isOrder is sent as the text "true" or "false". Each click enqueues a new request,
            // even if an earlier one is still pending.
            repository.getPublicApi().listOperateUrls(RequestBodyUtils.createRequestBody(
                    new OperatorLinkParams(order.orderType, order.policyNumber, String.valueOf(order.isOrder),
                            order.orderNo))).enqueue(shareCallback);
        }
    }
}
