/*
 * Binds one invalid-complaint record to an info row: order number, nickname, distribution state,
 * invalid reason and time. It also adds a label that opens the complaint detail.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.network.bean.InvalidComplationRecordData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import app.databinding.InfoItemBinding;

public class InvalidComplaintViewHolder extends BaseViewHolder {

    public final InfoItemBinding binding;

    public InvalidComplaintViewHolder(View view) {
        super(view);
        this.binding = (InfoItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setData(Object data) {
        InvalidComplationRecordData item = (InvalidComplationRecordData) data;
        binding.hintText.setText(item.orderNumber);
        binding.valueText.setText(item.getNickname());
        binding.actionText.setText(item.getDistributeState());
        binding.statusText.setText(item.getInvalidReason());
        binding.detailText.setText(item.getTime());
        // The label is hidden while the record is to be processed and shown otherwise, so only
        // records in another state offer the detail link.
        binding.labelText.setVisibility(item.isToBeProcessed() ? View.GONE : View.VISIBLE);
        binding.labelText.setOnClickListener(new ComplaintClickListener(this, item));
    }
}
