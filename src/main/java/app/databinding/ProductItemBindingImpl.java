/*
 * Binds a product list item. Eight children (a background view, the rounded cover image and its
 * placeholder, name, price and unit texts, and the check_area and area texts) are mapped into a
 * 9-slot array and forwarded to the base class. The private constructor tags the root with this
 * binding and calls invalidateAll, so a rebind is pending from the start. dirtyFlags holds that
 * pending state and is cleared by executeBindings, which writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class ProductItemBindingImpl extends ImageCardLayoutBase  {

    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_bg_item, 1);
        viewIdMap.put(R.id.iv_product_cover, 2);
        viewIdMap.put(R.id.iv_product_cover_placeholder, 3);
        viewIdMap.put(R.id.tv_product_name, 4);
        viewIdMap.put(R.id.tv_product_price, 5);
        viewIdMap.put(R.id.tv_product_unit, 6);
        viewIdMap.put(R.id.check_area, 7);
        viewIdMap.put(R.id.area, 8);
    }

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the TextViews from slots 8 (R.id.area) and 7
        // (R.id.check_area) first, then slots 1 through 6 in order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings() true until executeBindings() runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that the change was not handled here, so no rebind is
        // scheduled because of it.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
