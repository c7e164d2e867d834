/*
 * Looks up the 19 views of a product list screen, which holds a refresh layout and two
 * RecyclerViews, and passes them to the base constructor; nothing is bound to data. mapBindings
 * fills a 20-slot array from VIEW_IDS. The private constructor casts each slot, tags the root with
 * this binding and calls invalidateAll(). After that, executeBindings() only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonRefreshLayout;

public class ProductListBinding2 extends RefreshListBindingBase {

    /**
     * Ids map to slots 1 to 19, with slot 0 for the root. Adding a view takes a new slot here, a
     * larger count in mapBindings and a matching argument in the base call.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top, 1);
        VIEW_IDS.put(R.id.iv_visble_status, 2);
        VIEW_IDS.put(R.id.search_bg, 3);
        VIEW_IDS.put(R.id.tv_search, 4);
        VIEW_IDS.put(R.id.title_info, 5);
        VIEW_IDS.put(R.id.substituted_products, 6);
        VIEW_IDS.put(R.id.substituted_products_line, 7);
        VIEW_IDS.put(R.id.network_products, 8);
        VIEW_IDS.put(R.id.network_products_line, 9);
        VIEW_IDS.put(R.id.tv_btn_insurer_selector, 10);
        VIEW_IDS.put(R.id.tv_btn_select_area_selector, 11);
        VIEW_IDS.put(R.id.area_img, 12);
        VIEW_IDS.put(R.id.rv_insurance_type, 13);
        VIEW_IDS.put(R.id.v_refresh, 14);
        VIEW_IDS.put(R.id.rv_product, 15);
        VIEW_IDS.put(R.id.view_bottom, 16);
        VIEW_IDS.put(R.id.iv_block, 17);
        VIEW_IDS.put(R.id.tv_btn_lock_product, 18);
        VIEW_IDS.put(R.id.tv_clear_lock, 19);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public ProductListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private ProductListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so slot numbers jump
        // around. Each cast must match the widget in its slot.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[2], (TextView) bindings[8], (View) bindings[9], (RecyclerView) bindings[13], (RecyclerView) bindings[15], (ImageView) bindings[3], (TextView) bindings[6], (View) bindings[7], (View) bindings[5], (View) bindings[1], (TextView) bindings[10], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[4], (CommonRefreshLayout) bindings[14], (View) bindings[16]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        // Storing this under R.id.dataBinding lets the library return this binding when given the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 is the only bit. hasPendingBindings() reports it until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as set and keeps nothing, so callers binding any variable get true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
