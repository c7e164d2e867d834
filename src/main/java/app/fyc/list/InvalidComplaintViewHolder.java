package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.InvalidComplationRecordData;

import app.databinding.InfoItemBinding;

/**
 * Binds one invalid-complaint record. labelText opens its complaint result page.
 */
public class InvalidComplaintViewHolder extends g.f.a.d.a {

    public final InfoItemBinding binding;

    public InvalidComplaintViewHolder(View view) {
        super(view);
        this.binding = (InfoItemBinding) e.k.f_2.a(view);
    }

    @Override
    public void c(Object data) {
        InvalidComplationRecordData item = (InvalidComplationRecordData) data;
        binding.hintText.setText(item.orderNumber);
        binding.valueText.setText(item.getNickname());
        binding.actionText.setText(item.getDistributeState());
        binding.statusText.setText(item.getInvalidReason());
        binding.detailText.setText(item.getTime());
        // labelText is hidden while the record is to be processed, so the result page opens only
        // for other records.
        binding.labelText.setVisibility(item.isToBeProcessed() ? View.GONE : View.VISIBLE);
        binding.labelText.setOnClickListener(new ComplaintClickListener(this, item));
    }
}
