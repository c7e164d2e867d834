/*
 * Binds one order record into a list row: it fills the text fields from the record, styles the
 * action label by payment state, attaches the click listeners and loads the product image. The
 * order type given at construction decides which of the two channel labels is shown.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.AppHelper;
import app.databinding.InfoTextBinding;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomerCPSOrderData;
import com.fs.diyi.ui.CPSAPIOrderActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CpsOrderViewHolder extends BaseViewHolder {
  /**
   * Order type, overwritten by the constructor; only 2 selects the CPS label, and any other value
   * shows the API label.
   */
  public int orderType = 1;
  public final InfoTextBinding binding;

  public CpsOrderViewHolder(View view, int orderType) {
    super(view);
    binding = (InfoTextBinding) DataBindingUtil.bind(view);

    this.orderType = orderType;
  }


  @Override public void setData(Object data) {
    CustomerCPSOrderData orderData = (CustomerCPSOrderData) data;

    binding.valueFirst.setText(orderData.getPayStatus());
    binding.valueFifth.setText(orderData.pbName);
    binding.valueSixth.setText(orderData.getNickname());
    binding.labelFourth.setText(orderData.getApplicant());
    binding.labelThird.setText(orderData.getPolicyNumber());
    binding.valueSecond.setText(orderData.getInsurancePremium());
    binding.valueThird.setText(orderData.createdTimeStr);
    // A paid order shows the detail-style label and may expose the rate button. An unpaid order
    // shows the payment-link style and hides the rate button.
    if (orderData.payStatus) {
      binding.labelSecond.setText("保单详情");
      binding.labelSecond.setTextColor(getContext().getResources().getColor(R.color.c_1e1e1e));
      binding.labelSecond.setBackgroundResource(R.drawable.shape_e9e9e9_border_radius14);
      boolean visibleState = false;
      // The rate button is shown only when the hosting context is the order activity and its
      // visibleState flag is true. Any other host leaves it hidden.
      if (getContext() instanceof CPSAPIOrderActivity) {
        visibleState = ((CPSAPIOrderActivity) getContext()).visibleState;
      }
      binding.labelFirst.setVisibility(visibleState ? View.VISIBLE : View.GONE);
      binding.labelFirst.setOnClickListener(new CpsOrderRateClickListener(this, orderData));
    } else {
      binding.labelSecond.setText("支付链接");
      binding.labelSecond.setTextColor(getContext().getResources().getColor(R.color.c_ff8249));
      binding.labelSecond.setBackgroundResource(R.drawable.shape_ff8249_border_radius14);
      binding.labelFirst.setVisibility(View.GONE);
    }
    // Set after both branches, so the label gets a listener bound to this record whatever the
    // payment state, replacing one left from a recycled row.
    binding.labelSecond.setOnClickListener(new CpsOrderClickListener(this, orderData));

    if (orderType == 2) {
      binding.valueFourth.setText("CPS订单");
    } else {
      binding.valueFourth.setText("API订单");
    }

    AppHelper.loadCoverImage(binding.iconView, orderData.productPic);
  }
}
