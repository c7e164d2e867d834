/*
 * Binds a list screen layout with a title bar, a RecyclerView and an empty-state group, without
 * binding any data. The constructor resolves nine views in one mapBindings call, passes eight of
 * them to the superclass and keeps the root ConstraintLayout here. invalidateAll then marks the
 * binding dirty and requests a rebind, and that pass's executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;

public class CluesListBinding extends RecyclerTitleBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    /**
     * Slot numbers for the eight child ids; the root uses slot 0, hence the size 9 given to
     * mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_title, 1);
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.tv_relation, 3);
        viewIds.put(R.id.tv_info, 4);
        viewIds.put(R.id.recycle_list, 5);
        viewIds.put(R.id.iv_empty, 6);
        viewIds.put(R.id.tv_empty, 7);
        viewIds.put(R.id.group_empty, 8);
    }

    public CluesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private CluesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each index
        // must match the id registered for it. For example, R.id.group_empty sits at slot 8 and is
        // passed as the Group argument.
        super(bindingComponent, root, 0, (CommonTitleBarView) bindings[1], (Group) bindings[8], (ImageView) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
