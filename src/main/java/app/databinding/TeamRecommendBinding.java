/*
 * Concrete binding for a team recommendation header on a ConstraintLayout root: a shaped
 * background image, a vertical divider, and count and title texts for direct and indirect
 * recommendations. The constructor maps seven slots, passes six views to ShapeableProfileBinding,
 * keeps the root and schedules a first pass that only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public class TeamRecommendBinding extends ShapeableProfileBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_bg_header, 1);
        sViewsWithIds.put(R.id.v_middle_vertical_divider, 2);
        sViewsWithIds.put(R.id.tv_direct_recommend_count, 3);
        sViewsWithIds.put(R.id.tv_title_direct_recommend, 4);
        sViewsWithIds.put(R.id.tv_indirect_recommend_count, 5);
        sViewsWithIds.put(R.id.tv_title_indirect_recommend, 6);
    }

    public TeamRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TeamRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base parameter order: the image at 1, the two counts at 3 and 5, the two
        // titles at 4 and 6, and the divider at 2 last.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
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
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * No local fields are registered, so changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
