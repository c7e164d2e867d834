/*
 * Binds an inflated card layout to typed view references, with no data variables or observables.
 * The public constructor has mapBindings fill a 10-slot array from VIEW_IDS. The private
 * constructor passes those views to RoundRectCardBinding, tags the root with this binding and
 * marks it dirty. Each rebind only clears that flag, because no view here is driven by data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.RoundRectLayerView;

public class AgentCardBinding extends RoundRectCardBinding {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings fills. Slot 0 holds the
     * root, so nine IDs plus the root give the size 10 passed below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.v_container, 1);
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.iv_bg, 3);
        VIEW_IDS.put(R.id.tv_name, 4);
        VIEW_IDS.put(R.id.iv_sex, 5);
        VIEW_IDS.put(R.id.tv_job_num, 6);
        VIEW_IDS.put(R.id.tv_company_text, 7);
        VIEW_IDS.put(R.id.tv_license_text, 8);
        VIEW_IDS.put(R.id.v_layer, 9);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public AgentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private AgentCardBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Slots are passed in the superclass's parameter order, not slot order (slot 7 comes
        // before slot 6), so reordering either list would hand the wrong TextView to a field.
        super(bindingComponent, root, 0, ((ConstraintLayout) args[2]), ((ImageView) args[3])
                , ((ImageView) args[5]), ((TextView) args[7]), ((TextView) args[6]), ((TextView) args[8])
                , ((TextView) args[4]), ((View) args[1]), ((RoundRectLayerView) args[9])
        );
        this.root = ((ConstraintLayout) args[0]);
        this.root.setTag(null);
        // Clearing the plain tag and storing this under R.id.dataBinding lets the binding be found
        // again from its root view.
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
            boolean result;
            if (dirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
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
