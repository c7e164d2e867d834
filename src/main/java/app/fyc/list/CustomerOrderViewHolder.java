/*
 * Binds one CustomerOrderData item into a customer's order list row, choosing order-number or
 * policy-number wording from isOrder. Empty names and premiums show "--" placeholders. The row
 * body opens the policy detail through OrderDetailClickListener, and the tvCount link fetches
 * operation links through OperatorLinkClickListener. Both listeners reach the screen through the
 * callback field.
 */
package app.fyc.list;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomerOrderData;

import androidx.databinding.DataBindingUtil;
import app.text.StringUtils;
import app.databinding.ProductDetailBaseBinding;
import app.ui.adapter.CustomerOrderAdapter.OrderActionListener;
import app.base.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CustomerOrderViewHolder extends BaseViewHolder {
    public final ProductDetailBaseBinding binding;
    /**
     * The screen callback; the click listeners cast it to ClientInfoActivity, and a null value
     * disables them.
     */
    public final OrderActionListener callback;

    public CustomerOrderViewHolder(View view, OrderActionListener callback) {
        super(view);
        binding = DataBindingUtil.bind(view);
        this.callback = callback;
    }

    @Override
    public void setData(Object item) {

        CustomerOrderData orderData = (CustomerOrderData) item;

        // The installment prefix, built by StringUtils.appendText from 第, payTimes and 期-, appears
        // only when payTimes exceeds 1. A first or single payment shows just pbName, and a missing
        // pbName leaves an empty string.
        binding.tvStatus.setText(new StringBuilder().append(orderData.payTimes > 1 ?
                StringUtils.appendText(new StringBuilder("第"), orderData.payTimes, "期-") : "")
                .append(TextUtils.isEmpty(orderData.pbName) ? "" : orderData.pbName).toString());

        binding.tvRemarks.setText(!TextUtils.isEmpty(orderData.statusDesc) ?
                orderData.statusDesc : "");
        binding.tvPrice.setText(orderData.orderTime);
        // Only an orderType of exactly "CPS" gets the CPS logo; any other value, null included,
        // gets the API logo.
        binding.ivSecond.setImageResource("CPS".equals(orderData.orderType) ? R.drawable.app_cps_logo : R.drawable.app_api_logo);
        binding.tvFifth.setText(TextUtils.isEmpty(orderData.nickname) ? "--" : orderData.nickname);
        binding.tvSubtitle.setText(TextUtils.isEmpty(orderData.applicant) ? "--" : orderData.applicant);
        // isOrder decides the whole identity block together: the number shown, its label, and
        // whether ivFirst is visible, which is hidden for orders.
        binding.tvTitle.setText(orderData.isOrder ? orderData.orderNo : orderData.policyNumber);
        binding.tvAmount.setText(orderData.isOrder ? "订单号：" : "保单号：");
        // A non-empty premium is passed to appendText with the 元 unit; an empty one shows "--".
        binding.tvDate.setText(!TextUtils.isEmpty(orderData.insurancePremium) ?
                StringUtils.appendText(new StringBuilder(), orderData.insurancePremium, "元") : "--");
        // The operation-link control is visible only when hasOperateUrl is true, so its listener
        // can fire only for such rows.
        binding.tvCount.setVisibility(orderData.hasOperateUrl ? View.VISIBLE : View.GONE);
        binding.ivFirst.setVisibility(orderData.isOrder ? View.GONE : View.VISIBLE);
        AppHelper.loadCoverImage(binding.rivAvatar, orderData.productPic);

        // Both listeners are recreated on each bind so that they refer to the current item.
        // OrderDetailClickListener does nothing for isOrder items.
        binding.layoutContent.setOnClickListener(new OrderDetailClickListener(this, orderData));//点击保单详情
        binding.tvCount.setOnClickListener(new OperatorLinkClickListener(this, orderData));//点击操作链接
    }
}
