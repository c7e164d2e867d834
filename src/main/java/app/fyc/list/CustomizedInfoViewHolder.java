/*
 * Binds a customized-info record into a list row's text fields. It wires the link view to open
 * that record's detail screen, passing along the source string kept from construction.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractOrderDetailBinding;
import com.fs.diyi.network.bean.ClientCustomizedInfoData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CustomizedInfoViewHolder extends BaseViewHolder {

  public final AbstractOrderDetailBinding binding;
  /**
   * Source tag handed to the detail screen when the link view is clicked; the click listener reads
   * it through this holder.
   */
  public String source;

  public CustomizedInfoViewHolder(View view, String source) {
    super(view);
    binding = (AbstractOrderDetailBinding) DataBindingUtil.bind(view);

    this.source = source;
  }


  @Override public void setData(Object data) {
    ClientCustomizedInfoData infoData = (ClientCustomizedInfoData) data;

    binding.planMode.setText(infoData.schemeTypeDesc);
    binding.payMode.setText(infoData.statusDes);
    binding.wxNickname.setText(infoData.nickname);
    binding.appointmentTime.setText(infoData.getAppointmentTime());
    binding.payTime.setText(infoData.getCreateTimeStr());
    binding.status.setText(infoData.getOrderStatus());
    binding.linkType.setOnClickListener(new ClueDetailClickListener(this, infoData));
  }
}
