/*
 * Binds an order detail panel: status, plan and pay modes, appointment and pay times, link type
 * and nickname texts, plus a line and a block view. The public constructor collects views by id
 * with mapBindings, and the private one casts them into AbstractOrderDetailBinding's parameter
 * order, tags the root and calls invalidateAll(), leaving one pending rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

/**
 * Binding for order details. It holds no variables, so executeBindings() only clears the dirty flag.
 */
public class OrderDetailBinding extends AbstractOrderDetailBinding {

    /**
     * Nine ids take slots 1 to 9 and the root ConstraintLayout slot 0, so mapBindings is asked for
     * 10 slots.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_plan_mode, 2);
        viewIdMap.put(R.id.tv_pay_mode, 3);
        viewIdMap.put(R.id.tv_status, 4);
        viewIdMap.put(R.id.block, 5);
        viewIdMap.put(R.id.tv_wx_nickname, 6);
        viewIdMap.put(R.id.tv_appointment_time, 7);
        viewIdMap.put(R.id.tv_pay_time, 8);
        viewIdMap.put(R.id.tv_link_type, 9);
    }

    public final ConstraintLayout rootLayout;

    // Dirty flag
    public long dirtyFlags = -1;

    public OrderDetailBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // Get views that have ids, discard other views
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 10, null, viewIdMap));
    }

    private OrderDetailBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] views) {
        super(comp, root, 0, ((View) views[5]), ((View) views[1]), ((TextView) views[7]),
                ((TextView) views[9]), ((TextView) views[3]), ((TextView) views[8]),
                ((TextView) views[2]), ((TextView) views[4]), ((TextView) views[6]));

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

    /**
     * Always false: localFieldCount was 0, so no field is registered whose change could call for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

}
