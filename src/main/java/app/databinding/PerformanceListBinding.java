/*
 * Concrete binding for a performance list screen whose layout has no binding expressions. The
 * constructor maps nine views, hands eight of them to ListRefreshBinding2 and keeps the root
 * layout. The remaining overrides keep only the bookkeeping that ViewDataBinding requires:
 * invalidateAll sets one dirty bit and executeBindings just clears it, so a pending bind updates
 * no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

public class PerformanceListBinding extends ListRefreshBinding2  {

    /**
     * Each id here fills one slot from 1 to 8 of the nine-entry mapped array; slot 0 is the root
     * layout, read separately.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.v_bg_header, 2);
        sViewsWithIds.put(R.id.tv_year_month, 3);
        sViewsWithIds.put(R.id.iv_selector_arrow, 4);
        sViewsWithIds.put(R.id.tv_fyc_value, 5);
        sViewsWithIds.put(R.id.group_header, 6);
        sViewsWithIds.put(R.id.srl_refresh, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PerformanceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PerformanceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched; the slot order must match the
        // base-class parameters, since several share a type.
        super(bindingComponent, root, 0
            , (CommonTitleBarView) bindings[1]
            , (Group) bindings[6]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (CommonRefreshLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ShapeableImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables the switch has no cases, and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so binding only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
