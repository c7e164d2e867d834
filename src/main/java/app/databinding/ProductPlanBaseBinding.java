/*
 * Gathers one product-type row's layout helpers, product list, texts and rounded background into
 * final fields, set once by a concrete binding subclass. No view is created or looked up here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of a product-type row in plan making: its product list, the type text and the add button.
 */
public abstract class ProductPlanBaseBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final TextView tvBtnAddProduct;
    @NonNull
    public final TextView tvProductType;
    @NonNull
    public final RoundedImageView vBg;
    @NonNull
    public final View vBottom;

    /**
     * After the three values forwarded to ViewDataBinding, the arguments follow the field order.
     * barrierBottom is a ConstraintLayout Barrier, which positions other views by the edges of the
     * views it references rather than showing content.
     */
    public ProductPlanBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  Barrier barrierBottom, RecyclerView rvProduct, TextView tvBtnAddProduct,
                                  TextView tvProductType, RoundedImageView vBg, View vBottom) {
        super(bindingComponent, root, localFieldCount);
        this.barrierBottom = barrierBottom;
        this.rvProduct = rvProduct;
        this.tvBtnAddProduct = tvBtnAddProduct;
        this.tvProductType = tvProductType;
        this.vBg = vBg;
        this.vBottom = vBottom;
    }
}
