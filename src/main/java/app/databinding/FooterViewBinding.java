/*
 * Binds a footer layout whose single text view is passed to SingleTextBinding2 and whose
 * ConstraintLayout root is kept here. No data reaches any view: invalidateAll sets a dirty bit and
 * requests a rebind, executeBindings just clears it, and hasPendingBindings reports whether the
 * bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class FooterViewBinding extends SingleTextBinding2 {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public FooterViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // Two slots are mapped: the root at 0 and the footer text, registered in the static block,
        // at 1.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIdIndex));
    }

    private FooterViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although none is stored.
        return true;
    }

    static {
        viewIdIndex.put(R.id.tv_footer, 1);
    }

}
