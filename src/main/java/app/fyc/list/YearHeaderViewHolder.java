/*
 * Holds the binding for a year header row and the current year as four-digit text, computed when
 * the holder is created.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.AvatarItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YearHeaderViewHolder extends RecyclerView.ViewHolder {
    public AvatarItemBinding binding;
    /**
     * The year is read from the device clock in the default time zone once per holder, so a holder
     * created before New Year keeps the old year.
     */
    public String yearText = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));

    public YearHeaderViewHolder(View view) {
        super(view);
        // itemView is the view that was passed to super, so this binds the same view.
        binding = DataBindingUtil.bind(itemView);
    }

}
