/*
 * Abstract binding base for a layout with a ConstraintLayout, a RecyclerView and an icon, kept as
 * public final fields. Its constructor takes six views and stores those three; dividerView,
 * closeIcon and backgroundView are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView iconView;

    public ImageListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.view.View dividerView, android.widget.ImageView iconView
    , android.widget.ImageView closeIcon, android.view.View backgroundView
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // ViewDataBinding receives no views; each stored one is copied into its field below.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
