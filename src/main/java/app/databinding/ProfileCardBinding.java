/*
 * Binds a profile card layout with a ConstraintLayout root to 23 child views found by id: images,
 * text rows, a RoundRectLayerView layer and status views. The constructor maps all of them into
 * one array, hands them to the base class, tags the root with this binding and marks it dirty. No
 * variable or observable is declared, so setVariable stores nothing and executeBindings only
 * clears the dirty flags.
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

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.RoundRectLayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileCardBinding extends ProductCardBinding {
    /**
     * The 23 ids fill slots 1 to 23 in declaration order, and slot 0 is the root, so mapBindings
     * is asked for 24 slots. Adding an id means extending this table, that count and the cast list
     * together.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.container, 1);
        sViewIds.put(R.id.iv_bg, 2);
        sViewIds.put(R.id.iv_avatar, 3);
        sViewIds.put(R.id.iv_level, 4);
        sViewIds.put(R.id.tv_name, 5);
        sViewIds.put(R.id.iv_sex, 6);
        sViewIds.put(R.id.tv_idcard_text, 7);
        sViewIds.put(R.id.tv_job_num, 8);
        sViewIds.put(R.id.v_license_no, 9);
        sViewIds.put(R.id.tv_license_text, 10);
        sViewIds.put(R.id.tv_license_no, 11);
        sViewIds.put(R.id.tv_company, 12);
        sViewIds.put(R.id.tv_business_area, 13);
        sViewIds.put(R.id.tv_area_text, 14);
        sViewIds.put(R.id.tv_practicing_area, 15);
        sViewIds.put(R.id.tv_official_website_text, 16);
        sViewIds.put(R.id.tv_official_website, 17);
        sViewIds.put(R.id.tv_official_phone_text, 18);
        sViewIds.put(R.id.tv_official_phone, 19);
        sViewIds.put(R.id.v_layer, 20);
        sViewIds.put(R.id.v_bottom_card_status, 21);
        sViewIds.put(R.id.iv_visible_status, 22);
        sViewIds.put(R.id.tv_visible_status, 23);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewIds));
    }

    private ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list follows the base constructor's parameters, not slot order. The container
        // (slot 1) comes first, then the avatar (3), the background (2), the level (4), the sex
        // image (6) and the visible-status image (22), then the text views. The View slots 21 and
        // 9 sit around the RoundRectLayerView at slot 20. Each cast must match the view type in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (RoundedImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[22]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[23]
                , (View) bindings[21]
                , (RoundRectLayerView) bindings[20]
                , (View) bindings[9]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to 0x1 by the constructor's invalidateAll; any non-zero value counts as pending until
     * executeBindings writes 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
