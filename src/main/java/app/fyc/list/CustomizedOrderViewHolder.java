/*
 * Binds one customized order to an info-panel row. setData casts the item to CustomizedInfoData,
 * fills five text fields from it and wires the value text to open that order's detail.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.network.bean.CustomizedInfoData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import app.databinding.InfoPanelBinding;

public class CustomizedOrderViewHolder extends BaseViewHolder {

    public final InfoPanelBinding binding;

    public CustomizedOrderViewHolder(View itemView) {
        super(itemView);
        this.binding = (InfoPanelBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void setData(Object data) {
        CustomizedInfoData item = (CustomizedInfoData) data;
        binding.txtExtra.setText(item.orderNumber);
        binding.txtFooter.setText(item.getOrderStatus());
        binding.txtSubtitle.setText(item.getNickname());
        binding.txtTitle.setText(item.getAppointmentTime());
        binding.txtNote.setText(item.getCreateTime());
        // A new listener is made on every bind, so a recycled row always opens the order it
        // currently shows.
        binding.txtValue.setOnClickListener(new CustomizedInfoClickListener(this, item));
    }
}
