/*
 * Shows one key/value pair in a two-text row.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.data.KeyValue;
import app.databinding.TwoTextBaseBinding;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DetailItemViewHolder extends BaseViewHolder {

    public final TwoTextBaseBinding binding;

    public DetailItemViewHolder(View itemView) {
        super(itemView);
        this.binding = (TwoTextBaseBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void setData(Object data) {
        KeyValue item = (KeyValue) data;

        binding.tvFirst.setText(item.key);
        // A null value shows "--". Any other value is shown through its toString, so numbers and
        // other objects display in their string form.
        binding.tvSecond.setText(item.value == null ? "--" : item.value.toString());
    }
}
