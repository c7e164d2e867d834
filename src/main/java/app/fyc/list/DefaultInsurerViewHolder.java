package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextViewBinding;

/**
 * The "any insurer" row at the top of the insurer picker.
 */
public class DefaultInsurerViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextViewBinding binding;

    public DefaultInsurerViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
