/*
 * Resolves twelve views under a LinearLayout root into typed fields of DetailInfoBinding2, with no
 * data variables. The public constructor has mapBindings fill a 13-slot array. The private
 * constructor casts three LinearLayout slots and nine TextView slots in the superclass's parameter
 * order, tags the root with this binding and requests a rebind, which only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class InterviewTableBinding extends DetailInfoBinding2 {

    /**
     * Slots 4, 6 and 8 are LinearLayouts and the rest are TextViews; the casts below depend on
     * that split.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_table_phone, 1);
        VIEW_IDS.put(R.id.tv_table_budget, 2);
        VIEW_IDS.put(R.id.tv_table_appointmenttime, 3);
        VIEW_IDS.put(R.id.ll_tab_interviewfactor, 4);
        VIEW_IDS.put(R.id.tv_table_interviewfactor, 5);
        VIEW_IDS.put(R.id.ll_tab_interviewtrait, 6);
        VIEW_IDS.put(R.id.tv_table_interviewtrait, 7);
        VIEW_IDS.put(R.id.ll_tab_interviewproblem, 8);
        VIEW_IDS.put(R.id.tv_table_interviewproblem, 9);
        VIEW_IDS.put(R.id.tv_table_advisorycontent, 10);
        VIEW_IDS.put(R.id.tv_table_remark_text, 11);
        VIEW_IDS.put(R.id.tv_table_remark, 12);
    }

    public long dirtyFlags = -1;
    public final LinearLayout root;

    public InterviewTableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private InterviewTableBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Slot order and argument order differ: slot 10 comes first among the TextViews and slot 1
        // comes near the end. A new slot must therefore be placed according to the superclass
        // signature.
        super(bindingComponent, root, 0, ((LinearLayout) args[4]), ((LinearLayout) args[8])
                , ((LinearLayout) args[6]), ((TextView) args[10]), ((TextView) args[3])
                , ((TextView) args[2]), (TextView) args[5], (TextView) args[9], (TextView) args[7]
                , ((TextView) args[1]), ((TextView) args[12]), ((TextView) args[11])
        );
        // Unlike most of the bindings here, the root is a LinearLayout, so slot 0 is cast to that
        // type.
        this.root = ((LinearLayout) args[0]);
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
