/*
 * Binds a row layout with a ConstraintLayout root to four views found by id: a background image, a
 * name, an arrow image and a count text. The constructor maps the views, tags the root with this
 * binding and marks it dirty. No variable or observable is bound, so executeBindings only resets
 * the dirty flags.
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
import com.google.android.material.imageview.ShapeableImageView;

public class EmployeeItemBinding extends AvatarRowBinding {
    /**
     * Ids take slots 1 to 4, and slot 0 holds the root, which is why mapBindings below is asked
     * for 5 slots.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.siv_bg_content, 1);
        sViewIds.put(R.id.tv_employee_name, 2);
        sViewIds.put(R.id.iv_arrow_right, 3);
        sViewIds.put(R.id.tv_recommend_count, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public EmployeeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private EmployeeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from the slot order: arrow (slot 3),
        // background (1), name (2), count (4). Any change to the ids must keep this cast list
        // aligned with both.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so the library can look this binding up from the view.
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
     * Returns true for every id but keeps no value, since the layout declares nothing to bind.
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
     * Non-zero from creation: all ones, then 0x1 after invalidateAll. executeBindings is the only
     * place that zeroes it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
