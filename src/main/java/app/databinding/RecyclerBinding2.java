/*
 * Abstract binding base whose constructor takes one RecyclerView, named refreshLayout, and keeps
 * no reference to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerBinding2 extends androidx.databinding.ViewDataBinding {

    public RecyclerBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);

    }
}
