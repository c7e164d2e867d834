/*
 * Concrete binding for a product item layout. The constructor maps the views by id into an 11-slot
 * array, passes ten of them to ProductDetailBinding, keeps the root ConstraintLayout and tags the
 * root with this binding. Nothing is bound to data, so invalidateAll() marks one pending pass and
 * executeBindings() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProductItemBinding2 extends ProductDetailBinding{

    /**
     * For example, tv_product_name is slot 4 and rv_product_info is slot 9; the constructor casts
     * each slot to the type the parent expects.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.v_bottom_divide, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.riv_product_color, 5);
        sViewsWithIds.put(R.id.tv_product_year_amount, 6);
        sViewsWithIds.put(R.id.iv_btn_edit, 7);
        sViewsWithIds.put(R.id.iv_btn_delete, 8);
        sViewsWithIds.put(R.id.rv_product_info, 9);
        sViewsWithIds.put(R.id.v_bottom, 10);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProductItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from the table: iv_btn_delete (slot 8) comes before
        // iv_btn_edit (slot 7), and riv_product_color (slot 5) comes before the name and year
        // views.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[7],
                (RoundedImageView) bindings[5], (RecyclerView) bindings[9], (TextView) bindings[4],
                (TextView) bindings[6], (RoundedImageView) bindings[2], (View) bindings[10], (View) bindings[3],
                (View) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the initial all-ones value with 1, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
