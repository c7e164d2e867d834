package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.CustomizedInfoData;

import app.databinding.InfoPanelBinding;

/**
 * Binds one customized order row. Tapping valueText opens that order's clue detail.
 */
public class CustomizedOrderViewHolder extends g.f.a.d.a {

    public final InfoPanelBinding binding;

    public CustomizedOrderViewHolder(View itemView) {
        super(itemView);
        this.binding = (InfoPanelBinding) e.k.f_2.a(itemView);
    }

    @Override
    public void c(Object data) {
        CustomizedInfoData item = (CustomizedInfoData) data;
        binding.detailText.setText(item.orderNumber);
        binding.footerText.setText(item.getOrderStatus());
        binding.subtitleText.setText(item.getNickname());
        binding.titleText.setText(item.getAppointmentTime());
        binding.extraText.setText(item.getCreateTime());
        // A fresh listener on each bind, so a reused holder opens the item it now shows.
        binding.valueText.setOnClickListener(new CustomizedInfoClickListener(this, item));
    }
}
