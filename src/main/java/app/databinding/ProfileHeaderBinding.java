/*
 * Binds the profile header layout into CardLayoutBase, which receives thirteen views: the root and
 * twelve children found by id. The layout has no variables or expressions, so executeBindings only
 * clears the dirty flags, and the invalidateAll in the constructor leaves a pending flag until
 * that first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileHeaderBinding extends CardLayoutBase {

    /**
     * Slots 1 to 12 come from view ids; slot 0, the root, is located through its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_status, 1);
        sViewsWithIds.put(R.id.v_bg_title, 2);
        sViewsWithIds.put(R.id.iv_btn_exit, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_avatar, 5);
        sViewsWithIds.put(R.id.tv_left_name, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_right_container, 8);
        sViewsWithIds.put(R.id.tv_btn_edit, 9);
        sViewsWithIds.put(R.id.iv_btn_yhujiao, 10);
        sViewsWithIds.put(R.id.iv_btn_phone, 11);
        sViewsWithIds.put(R.id.group, 12);
    }

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardLayoutBase's parameter order, not slot order; the root (slot 0) is
        // passed seventh as a ConstraintLayout, and each cast must match the view type in the
        // layout or construction throws a ClassCastException.
        super(bindingComponent, root, 0,
                (Group) bindings[12],
                (RoundedImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[11],
                (ImageView) bindings[10],
                (LinearLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[1],
                (View) bindings[2]
        );
        this.lvItem.setTag(null);
        // Lets the binding be retrieved from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a flag only so hasPendingBindings reports work until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    /**
     * True from construction until executeBindings has run, and again after each invalidateAll.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /*flag mapping
         none
        flag mapping end*/
}
