/*
 * Concrete binding for a profile layout with eighteen id-mapped views and no expressions. The
 * constructor fills a 19-slot array through the id table, passes the typed views to
 * ScrollCardBinding, tags the root and requests a first rebind. Because no variables or
 * observables exist, setVariable stores nothing, onFieldChange never reports a change, and the
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.FlowLayout;

public class ProfileBindingImpl extends ScrollCardBinding {

    /**
     * Ids map to slots 1 through 18, from iv_avatar at 1 to ll_content_scroll at 18. Slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_avatar, 2);
        sViewsWithIds.put(R.id.iv_gender, 3);
        sViewsWithIds.put(R.id.tv_yhujiao, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.block, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.ll_nickname, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.ll_age_birthday, 11);
        sViewsWithIds.put(R.id.tv_age_birthday, 12);
        sViewsWithIds.put(R.id.ll_remarks, 13);
        sViewsWithIds.put(R.id.tv_remarks, 14);
        sViewsWithIds.put(R.id.ll_customer, 15);
        sViewsWithIds.put(R.id.tv_customer, 16);
        sViewsWithIds.put(R.id.flowlayout, 17);
        sViewsWithIds.put(R.id.ll_content_scroll, 18);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Begins with every bit set. The constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 19 is the root slot plus eighteen ids. Dropping it to 18 would leave no slot
        // for index 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout, or construction throws ClassCastException. Slot 7, block,
        // is a plain View, slot 17 a FlowLayout, and slot 18 a CustomHorizontalScrollView.
        super(bindingComponent, root, 0, (android.view.View) bindings[7],
                (FlowLayout) bindings[17],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[11],
                (com.fs.lib_common.ui.CustomHorizontalScrollView) bindings[18],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library can find it from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Comes last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single dirty bit and schedules executeBindings, which here only resets
                // the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is kept, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag under the lock keeps it consistent with invalidateAll on another
        // thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
