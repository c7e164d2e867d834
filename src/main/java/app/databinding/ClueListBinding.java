/*
 * Binds the clue list screen: a title bar, a refreshable EasyRecyclerView and a bottom block with
 * a derive-clue text. The public constructor collects views by id with mapBindings, and the
 * private one passes them to RefreshListBinding, tags the root with this binding and marks it
 * dirty. The dirty flag cycles between 1 after invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binding for the clue list screen. It holds no variables, so executeBindings() only clears the dirty flag.
 */
public class ClueListBinding extends RefreshListBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root layout, so
     * five ids plus the root give the array size 6.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cl_title, 1);
        viewIdMap.put(R.id.bottom_block, 2);
        viewIdMap.put(R.id.tv_derive_clue, 3);
        viewIdMap.put(R.id.swipeRefreshLayout, 4);
        viewIdMap.put(R.id.recycle_list, 5);
    }

    public final ConstraintLayout rootLayout;

    // Dirty flag
    public long dirtyFlags = -1;

    public ClueListBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // Get views that have ids, discard other views
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 6, null, viewIdMap));
    }

    private ClueListBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] views) {
        // Slots go in the superclass's parameter order, not slot order: 2 bottom block, 1 title
        // bar, 5 list, 4 refresh layout, 3 derive-clue text; localFieldCount is 0 because nothing
        // is observed.
        super(comp, root, 0, ((View) views[2]), ((CommonTitleBarView) views[1]),
                ((EasyRecyclerView) views[5]), ((CommonRefreshLayout) views[4]),
                ((TextView) views[3]));

        this.rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object later.
        root.setTag(R.id.dataBinding, this);

        // Leaves one pending rebind, so hasPendingBindings() stays true until the first
        // executeBindings() resets the flag.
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
