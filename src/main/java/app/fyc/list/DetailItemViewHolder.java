package app.fyc.list;

import android.view.View;

import app.data.KeyValue;
import app.databinding.TwoTextBaseBinding;

/**
 * Shows a key and its value in two text fields.
 */
public class DetailItemViewHolder extends g.f.a.d.a {

    public final TwoTextBaseBinding binding;

    public DetailItemViewHolder(View itemView) {
        super(itemView);
        this.binding = (TwoTextBaseBinding) e.k.f_2.a(itemView);
    }

    @Override
    public void c(Object data) {
        KeyValue item = (KeyValue) data;

        binding.tvFirst.setText(item.key);
        // A null value shows "--". Any other value is shown through toString().
        binding.tvSecond.setText(item.value == null ? "--" : item.value.toString());
    }
}
