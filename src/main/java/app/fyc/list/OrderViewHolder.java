/*
 * Binds one customer API or CPS order to an info row. setData fills the text fields, then styles
 * the action label by pay status: paid orders get a policy-detail label plus a second label with
 * its own listener, and unpaid ones get a payment-link label. The type given at construction picks
 * the order-kind text. The action label always opens the detail page through
 * OrderDetailClickListener2.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomerAPIOrderData;
import com.fs.diyi.ui.CPSAPIOrderActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import app.base.AppHelper;
import app.databinding.InfoTextBinding;

public class OrderViewHolder extends BaseViewHolder {

    public final InfoTextBinding binding;
    /**
     * 1 unless the constructor is given another value. 2 marks the row as a CPS order, and any
     * other value marks it as an API order.
     */
    public int type = 1;

    public OrderViewHolder(View itemView, int type) {
        super(itemView);
        this.binding = (InfoTextBinding) DataBindingUtil.bind(itemView);
        this.type = type;
    }

    @Override
    public void setData(Object data) {
        CustomerAPIOrderData orderData = (CustomerAPIOrderData) data;
        binding.valueFirst.setText(orderData.getPayStatus());
        binding.valueFifth.setText(orderData.productName);
        binding.valueSixth.setText(orderData.getNickname());
        binding.labelFourth.setText(orderData.getApplicant());
        binding.labelThird.setText(orderData.getPolicyNo());
        binding.valueSecond.setText(orderData.getInsureAmount());
        if (orderData.payStatus == 1) {
            binding.valueThird.setText(orderData.orderTimeStr);
            binding.labelSecond.setText("保单详情");
            binding.labelSecond.setTextColor(getContext().getResources().getColor(R.color.c_1e1e1e));
            binding.labelSecond.setBackgroundResource(R.drawable.shape_e9e9e9_border_radius14);
            boolean visible = false;
            // The extra label shows only inside CPSAPIOrderActivity with visibleState true; in any
            // other context it stays gone.
            if (getContext() instanceof CPSAPIOrderActivity) {
                visible = ((CPSAPIOrderActivity) getContext()).visibleState;
            }
            binding.labelFirst.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.labelFirst.setOnClickListener(new ApiOrderRateClickListener(this, orderData));
        } else {
            // The order time is shown the same way in both branches.
            binding.valueThird.setText(orderData.orderTimeStr);
            binding.labelSecond.setText("支付链接");
            binding.labelSecond.setTextColor(getContext().getResources().getColor(R.color.c_ff8249));
            binding.labelSecond.setBackgroundResource(R.drawable.shape_ff8249_border_radius14);
            binding.labelFirst.setVisibility(View.GONE);
        }

        binding.labelSecond.setOnClickListener(new OrderDetailClickListener2(this, orderData));

        if (type == 2) {
            binding.valueFourth.setText("CPS订单");
        } else {
            binding.valueFourth.setText("API订单");
        }

        AppHelper.loadCoverImage(binding.iconView, orderData.productImg);
    }
}
