/*
 * Looks up the 15 views of a share card layout and passes them to the base class; no variable or
 * observed field is bound. The views include a title bar, image views, two button rows and a
 * RoundRectLayerView. The public constructor builds a 16-slot array with mapBindings. The private
 * one casts and hands on each slot, sets the root's binding tag and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.RoundRectLayerView;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

public class ShareCardBinding extends CardBindingBase {

    /**
     * Maps view ids to slots 1 to 15. Slot 0 is the root ConstraintLayout, which the constructor
     * reads separately.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cl_title, 1);
        VIEW_IDS.put(R.id.cl_content, 2);
        VIEW_IDS.put(R.id.siv_cover, 3);
        VIEW_IDS.put(R.id.siv_footer, 4);
        VIEW_IDS.put(R.id.tv_adviser_name, 5);
        VIEW_IDS.put(R.id.iv_level, 6);
        VIEW_IDS.put(R.id.tv_mobile_no, 7);
        VIEW_IDS.put(R.id.iv_product_qrcode, 8);
        VIEW_IDS.put(R.id.iv_qrcode_stroke, 9);
        VIEW_IDS.put(R.id.iv_scan_to_buy, 10);
        VIEW_IDS.put(R.id.v_layer, 11);
        VIEW_IDS.put(R.id.siv_share, 12);
        VIEW_IDS.put(R.id.ll_btn_save, 13);
        VIEW_IDS.put(R.id.v_divider, 14);
        VIEW_IDS.put(R.id.ll_btn_share, 15);
    }

    public final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set; invalidateAll() in the constructor narrows it to 0x1 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public ShareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private ShareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots: bindings[2], the content
        // layout, comes first. A mismatched cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (CommonTitleBarView) bindings[1], (ImageView) bindings[6], (ShapeableImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[12], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[14], (RoundRectLayerView) bindings[11]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the flag. hasPendingBindings() stays true from invalidateAll() until the next
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that writers use, so a flag set on another thread is
     * seen.
     */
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
     * Sets 0x1, the only bit used here, then calls requestRebind().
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
     * Every id is accepted and the value dropped, so this always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
