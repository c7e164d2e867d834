package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.ui.FitsSystemWindowsLayout;

import e.k.e_2;

public class FrameBindingImpl extends AbstractFrameBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cl_title fills slot 1 (titleBar) and fl_container fills slot 2 (container); slot 0 is
        // the root.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    public final FitsSystemWindowsLayout rootLayout;
    /**
     * Starts at -1, so f returns true until b clears it to 0.
     */
    public long dirtyFlags = -1L;

    public FrameBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FrameBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // The root must be a FitsSystemWindowsLayout, or this cast throws.
        this.rootLayout = (FitsSystemWindowsLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }
    @Override
    public void b() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public boolean t(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }
}
