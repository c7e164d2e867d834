package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

import java.util.List;

/**
 * Applies a picked option to the policy field. items and tags are parallel lists, so position i
 * shows items[i] as text and stores tags[i] as the view's tag.
 */
public class PickerItemClickListener implements DialogInterface.OnClickListener {
    public final FamilyMemberInfoManageActivity activity;
    public final List items;
    public final List tags;

    public PickerItemClickListener(FamilyMemberInfoManageActivity activity, List items, List tags) {
        this.activity = activity;
        this.items = items;
        this.tags = tags;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both lists need at least i+1 entries and items must hold CharSequence values, or this
        // throws.
        this.activity.binding.tvPolicy.setText((CharSequence) this.items.get(i));
        this.activity.binding.tvPolicy.setTag(this.tags.get(i));
        dialogInterface.dismiss();
    }
}
