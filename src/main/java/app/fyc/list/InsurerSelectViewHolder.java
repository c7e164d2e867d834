package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageLayoutBase;

/**
 * One insurer row of the insurer picker, below the default row.
 */
public class InsurerSelectViewHolder extends RecyclerView.ViewHolder {
    public final ImageLayoutBase binding;

    public InsurerSelectViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
