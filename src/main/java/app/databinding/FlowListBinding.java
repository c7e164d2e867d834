/*
 * Abstract binding base holding a container LinearLayout, a FlowLayout, an icon and two text views
 * as public final fields. Its constructor takes six views and stores five; dividerView is accepted
 * but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FlowListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final com.fs.lib_common.widget.FlowLayout tagLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    public FlowListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.LinearLayout containerLayout, com.fs.lib_common.widget.FlowLayout tagLayout
    , android.widget.ImageView iconView, android.view.View dividerView
    , android.widget.TextView titleText, android.widget.TextView subtitleText
        ) {
        // ViewDataBinding gets the component, root and field count; each view is kept by the
        // assignments below, which the final fields require.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.tagLayout = tagLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
