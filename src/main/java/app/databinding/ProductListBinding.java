/*
 * Abstract binding base for a product list layout; it keeps the list, the product name text and a
 * divider from its positional constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProductListBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerList;
    public final TextView tvProductName;

    /**
     * The list is the second argument after a Barrier, the name is fourth, and the divider is
     * sixth and last.
     */
    public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, RecyclerView recyclerList, TextView tvCategory, TextView tvProductName
        , RoundedImageView sivCover, View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.divider = divider;
        this.recyclerList = recyclerList;
        this.tvProductName = tvProductName;
    }
}
