/*
 * Binds an employee row: a shaped background image, name, code and rank texts, a recommend count
 * with its prefix, an arrow and a bottom divider. The public constructor collects the views by id
 * through mapBindings; the private one casts each slot, hands them to AbstractEmployeeItemBinding,
 * tags the root and calls invalidateAll(), so the row starts with a pending rebind that
 * executeBindings() simply clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for an employee row. It holds no variables, so executeBindings() only clears the dirty flag.
 */
public class EmployeeItemBinding2 extends AbstractEmployeeItemBinding {

    /**
     * Eight view ids take slots 1 to 8; slot 0 is the root ConstraintLayout, giving the array size
     * 9.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.siv_bg_content, 1);
        viewIdMap.put(R.id.v_bottom_divide, 2);
        viewIdMap.put(R.id.tv_employee_name, 3);
        viewIdMap.put(R.id.tv_employee_code, 4);
        viewIdMap.put(R.id.tv_employee_rank, 5);
        viewIdMap.put(R.id.iv_arrow_right, 6);
        viewIdMap.put(R.id.tv_recommend_count, 7);
        viewIdMap.put(R.id.tv_recommend_prefix, 8);
    }

    public final ConstraintLayout rootLayout;

    // Dirty flag
    public long dirtyFlags = -1;

    public EmployeeItemBinding2(androidx.databinding.DataBindingComponent comp, View root) {
        // Get views that have ids, discard other views
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 9, null, viewIdMap));
    }

    private EmployeeItemBinding2(androidx.databinding.DataBindingComponent comp, View root, Object[] views) {
        // Slots are reordered to the superclass's parameters: 6 arrow, 1 background, 4 code, 3
        // name, 5 rank, 7 count, 8 prefix, 2 divider; so views[6], the R.id.iv_arrow_right view,
        // becomes arrowRight.
        super(comp, root, 0, ((ImageView) views[6]), ((ShapeableImageView) views[1]),
                ((TextView) views[4]), ((TextView) views[3]), ((TextView) views[5]),
                ((TextView) views[7]), ((TextView) views[8]), ((View) views[2]));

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
        // Any nonzero value would do; 1 makes hasPendingBindings() true until the next binding
        // pass.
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
