/*
 * Concrete binding for a screen with an app bar, a refreshable tabbed list and two included
 * layouts, a toolbar and a header. It keeps its own dirty bits and forwards invalidation, pending
 * checks, execution and the lifecycle owner to both included bindings, which rebind through this
 * one. onFieldChange turns a whole-object change in either included binding into a bit in
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ClientInfoBinding extends MainListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts: the title bar goes to binding index 2, the client info header to index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The array position is the binding index of the parent view: position 0 is rootLayout
        // (slot 0) and position 1 is appBar (slot 1).
        sIncludes.layouts[0] = new String[]{"app_layout_title_bar_client_info"};
        sIncludes.indexes[0] = new int[]{2};
        sIncludes.layoutIds[0] = new int[]{R.layout.app_layout_title_bar_client_info};
        sIncludes.layouts[1] = new String[]{"app_layout_client_info_top"};
        sIncludes.indexes[1] = new int[]{3};
        sIncludes.layoutIds[1] = new int[]{R.layout.app_layout_client_info_top};
        // These plain views found by id take slots 4 to 8, after the root, the app bar and the two
        // included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_title, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.fl_tab, 6);
        sViewsWithIds.put(R.id.recycle_tab, 7);
        sViewsWithIds.put(R.id.recycle_list, 8);
    }

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ClientInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ClientInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves local field ids 0 and 1 for the header and toolbar
        // bindings, matching the switch in onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[1], (View) bindings[4], (ConstraintLayout) bindings[0], (FrameLayout) bindings[6], (CardLayoutBase) bindings[2], (ScrollCardBinding) bindings[3], (EasyRecyclerView) bindings[8], (RecyclerView) bindings[7], (CommonRefreshLayout) bindings[5]);
        appBar.setTag(null);
        rootLayout.setTag(null);
        // Setting mContainingBinding makes an included binding send its rebind requests through
        // this binding instead of scheduling its own.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, separate from the 0x1 and 0x2 bits set by the change
            // handlers; both children are invalidated before the single rebind request.
            mDirtyFlags = 4;
        }
        headerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released; a pending header or toolbar pass
        // also counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending pass, header first.
        executeBindingsOn(headerBinding);
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, invalidateAll leaves the flags at 4. A header change then ORs in 0x1,
        // giving 5, and a toolbar change ORs in 0x2, giving 7, until executeBindings resets them
        // to 0.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ScrollCardBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((CardLayoutBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ScrollCardBinding HeaderBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the header dirty; returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(CardLayoutBase ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included bindings get the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
