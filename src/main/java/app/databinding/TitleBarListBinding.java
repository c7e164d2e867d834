/*
 * Binds a title bar above a RecyclerView. The public constructor finds both by id with
 * mapBindings, and the private one passes them to ListTitleBinding, clears the root layout's tag,
 * stores this binding on the root and marks it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;

/**
 * Binding for a title bar over a list. It holds no variables, so executeBindings() only clears the dirty flag.
 */
public class TitleBarListBinding extends ListTitleBinding {

    /**
     * Two ids take slots 1 and 2 with the root ConstraintLayout in slot 0, so the array size is 3.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cl_title, 1);
        viewIdMap.put(R.id.recycle_list, 2);
    }

    public final ConstraintLayout rootLayout;

    // Dirty flag
    public long dirtyFlags = -1;

    public TitleBarListBinding(androidx.databinding.DataBindingComponent bindingComp, View root) {
        // Get views that have ids, discard other views
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 3, null, viewIdMap));
    }

    private TitleBarListBinding(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] views) {
        // Title bar slot 1 and list slot 2 go in the superclass's order; localFieldCount is 0
        // since no field is observed.
        super(bindingComp, root, 0, ((CommonTitleBarView) views[1]), ((RecyclerView) views[2]));

        this.rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

}
