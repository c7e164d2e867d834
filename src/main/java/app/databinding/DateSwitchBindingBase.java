/*
 * Keeps direct references to a month header's views, which a concrete binding subclass finds and
 * passes in. Nothing is looked up or changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a month header: its container, the expand switch, a line and the date text.
 */
public abstract class DateSwitchBindingBase extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvDate;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and each view is stored as given.
     * The fields are final, so one instance stays tied to one inflated header.
     */
    public DateSwitchBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                 View container, ImageView ivSwitch, View line, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivSwitch = ivSwitch;
        this.line = line;
        this.tvDate = tvDate;
    }
}
