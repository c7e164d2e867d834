/*
 * Binds a share sheet layout whose root is a FrameLayout to a bottom content layout and five text
 * views found by id: four share targets and a cancel text. The constructor maps them, clears the
 * root's tag, tags the root with this binding and marks it dirty. Nothing is bound from data, so
 * executeBindings just resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class ShareDialogBinding extends SummaryBinding {
    /**
     * Six ids take slots 1 to 6 after the root at slot 0, hence the 7 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ll_content_bottom, 1);
        sViewIds.put(R.id.tv_wxfriend_share, 2);
        sViewIds.put(R.id.tv_wxcircle_share, 3);
        sViewIds.put(R.id.tv_enterprisewx_share, 4);
        sViewIds.put(R.id.tv_linkurl_share, 5);
        sViewIds.put(R.id.tv_cancel, 6);
    }

    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout (slot 0) becomes the base class's flExtraContainer. The bottom
        // layout and the texts follow the base parameter order: cancel (6), enterprise (4), link
        // (5), circle (3), friend (2).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // flExtraContainer is the root, so its layout tag is cleared here before the next line
        // stores the binding under R.id.dataBinding.
        this.flExtraContainer.setTag(null);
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
     * Reports any variable as set and stores none.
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
     * All ones initially and 0x1 after invalidateAll; executeBindings zeroes it, which ends the
     * pending state.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
