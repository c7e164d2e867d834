/*
 * Row holder over an AvatarBindingBase layout that switches between two text views. Expanded shows
 * the phone text and hides the address text; collapsed does the reverse.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarBindingBase;

public class CollapsibleViewHolder extends RecyclerView.ViewHolder {
    public final AvatarBindingBase binding;

    public CollapsibleViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Uses GONE, so the hidden view gives up its space. TruncatedTextClickListener calls this with
     * true before it measures the text.
     */
    public final void setExpanded(boolean expanded) {
        if (expanded) {
            binding.addressText.setVisibility(View.GONE);
            binding.phoneText.setVisibility(View.VISIBLE);
        } else {
            binding.addressText.setVisibility(View.VISIBLE);
            binding.phoneText.setVisibility(View.GONE);
        }
    }
}
