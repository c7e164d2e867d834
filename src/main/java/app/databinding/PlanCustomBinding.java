/*
 * Concrete binding for the plan layout. The constructor maps the title bar and the two plan images
 * by id into a four-slot array, passes them to PlanCustomBaseBinding and keeps the root
 * ConstraintLayout. invalidateAll() flags a pending pass, which executeBindings() clears without
 * touching any view, and setVariable() accepts only variable id 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.PlanCustomActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public class PlanCustomBinding extends PlanCustomBaseBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_free_plan, 2);
        sViewsWithIds.put(R.id.iv_paid_plan, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public PlanCustomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids in sViewsWithIds at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlanCustomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (cl_title) must be a CommonTitleBarView and slots 2 and 3 must be ImageViews, or
        // the casts throw ClassCastException.
        super(bindingComponent, root, 0, (CommonTitleBarView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3]);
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
     * Replaces the initial all-ones value with 2, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean boolVar = true;
        // Id 2 returns true after the cast, so a non-null value that is not a PlanCustomActivity
        // throws ClassCastException; every other id returns false.
        if (2 == variableId) {
            PlanCustomActivity activity = (PlanCustomActivity) value;
        }
        else {
            boolVar = false;
        }
        return boolVar;
    }
}
