/*
 * Concrete binding for a product card on a ConstraintLayout root, with a background, a cover, a
 * placeholder, a tag text and name, price and unit texts. The constructor maps eight slots, passes
 * seven views to RoundedAvatarBinding2, keeps the root and schedules a first pass that only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class ProductItemBinding extends RoundedAvatarBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        // Slot numbers follow the order of these ids: the tag text is slot 3 and the placeholder
        // is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_item, 1);
        sViewsWithIds.put(R.id.iv_product_cover, 2);
        sViewsWithIds.put(R.id.network_products_tag, 3);
        sViewsWithIds.put(R.id.iv_product_cover_placeholder, 4);
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_product_price, 6);
        sViewsWithIds.put(R.id.tv_product_unit, 7);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the placeholder image (slot 4) before the tag text (slot 3),
        // so those two slots are passed out of order; the rest go 1, 2, 5, 6, 7.
        super(bindingComponent, root, 0, (View) bindings[1], (RoundedImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
