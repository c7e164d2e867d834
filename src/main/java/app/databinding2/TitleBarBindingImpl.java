package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.base.BaseViewModel;

import e.k.e_2;

public class TitleBarBindingImpl extends AbstractTitleBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes titleBar and slot 2 rlTbsView; slot 0 is the root LinearLayout, three
        // slots in all.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.rl_tbsView, 2);
    }
    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TitleBarBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleBarBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Any nonzero value makes f return true; this one uses 2.
            dirtyFlags = 2L;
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
        // Only variable id 6 is accepted; its value must be a BaseViewModel or null, or the cast
        // throws. Other ids return false.
        if (6 == variableId) {
            BaseViewModel vm = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
}
