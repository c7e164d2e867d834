/*
 * Binds a layout whose only looked-up view is the tv_company_name TextView. That view goes to
 * SingleTextBinding3 from slot 1 of a 2-slot mapBindings array, with the ConstraintLayout root in
 * slot 0. There are no variables, so the one rebind requested at construction just clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class CompanyNameBinding extends SingleTextBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_company_name, 1);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public CompanyNameBinding(DataBindingComponent bindingComponent, View root) {
        // The size 2 is the highest slot in VIEW_IDS plus one, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private CompanyNameBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0, ((TextView) args[1])
        );
        this.root = ((ConstraintLayout) args[0]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Any nonzero flag counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int bit) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object v) {
        boolean var_status = true;
        return var_status;
    }
}
