/*
 * Binds one CustomerCPSOrderData item into an InfoTextBinding row. It fills the status, time,
 * order kind, product and nickname texts, and styles labelSecond as either a policy-detail button
 * or a payment-link button according to payStatus. Tapping that label is handled by
 * CpsOrderClickListener2, which opens the matching page.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomerCPSOrderData;

import androidx.databinding.DataBindingUtil;
import app.databinding.InfoTextBinding;
import app.base.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CpsOrderViewHolder2 extends BaseViewHolder {
    public final InfoTextBinding binding;

    public CpsOrderViewHolder2(View view) {
        super(view);
        // DataBindingUtil.bind ties the binding to the inflated row once, so later setData calls
        // only write values into it.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void setData(Object item) {
        // The adapter must supply CustomerCPSOrderData items; anything else throws
        // ClassCastException.
        CustomerCPSOrderData data = (CustomerCPSOrderData)item;
        binding.valueFirst.setText(data.getPayStatusDesc());
        binding.valueThird.setText(data.createdTime);
        // Only policyType "1" is labelled CPS; any other value, null included, reads API, which
        // matches how CpsOrderClickListener2 branches.
        binding.valueFourth.setText("1".equals(data.policyType) ? "CPS订单" : "API订单");
        binding.valueFifth.setText(data.pbName);
        binding.valueSixth.setText(data.nickname);

        binding.labelFourth.setText(data.getApplicant());
        binding.labelThird.setText(data.getPolicyNumber());
        binding.valueSecond.setText(data.getInsurancePremium());

        // Both branches set text, color and background together, so a recycled row never keeps the
        // other state's styling.
        if (data.payStatus) {
            binding.labelSecond.setText("保单详情");
            binding.labelSecond.setTextColor(getContext().getResources().getColor(R.color.c_1e1e1e));
            binding.labelSecond.setBackgroundResource(R.drawable.shape_e9e9e9_border_radius14);
        } else {
            binding.labelSecond.setText("支付链接");
            binding.labelSecond.setTextColor(getContext().getResources().getColor(R.color.c_ff8249));
            binding.labelSecond.setBackgroundResource(R.drawable.shape_ff8249_border_radius14);
        }
        // A new listener is attached on each bind, so a recycled row always opens the order it
        // currently shows.
        binding.labelSecond.setOnClickListener(new CpsOrderClickListener2(this, data));

        AppHelper.loadCoverImage(binding.iconView, data.productPic);
    }
}
