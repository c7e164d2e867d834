/*
 * Binds a screen whose only data-driven behavior is the clear button. Its click goes through a
 * PositionClickListener to onItemClick, which calls clearData on the UpdateTextActivity variable.
 * setActivity stores the activity and marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * attaches the listener only when 0x2 is set. The activity is read at click time, so changing it
 * needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;
import com.fs.diyi.ui.UpdateTextActivity;
import com.fs.lib_common.widget.CommonTitleBarView;
import app.ui.listener.PositionClickListener;

public class UpdateTextBinding2 extends UpdateTextBinding implements PositionClickListener.PositionClickCallback {
    public long dirtyFlags;
    public final ConstraintLayout root;
    public final View.OnClickListener clickListener;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1, the clear button ImageView, has no entry here; it is still cast from the array,
        // and its tag is cleared.
        VIEW_IDS.put(R.id.cl_title, 2);
        VIEW_IDS.put(R.id.ll_update, 3);
        VIEW_IDS.put(R.id.et_input, 4);
        VIEW_IDS.put(R.id.tv_btn_sure, 5);
    }

    public UpdateTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private UpdateTextBinding2(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0, ((CommonTitleBarView) array[2]), ((EditText) array[4])
                , ((ImageView) array[1]), ((LinearLayout) array[3]), ((TextView) array[5])
        );
        dirtyFlags = -1;
        clearButton.setTag(null);
        this.root = ((ConstraintLayout) array[0]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int pos, View v) {
        int control;
        UpdateTextActivity uta = mActivity;
        if (uta != null) {
            control = 1;
        } else {
            control = 0;
        }
        // A click made before any activity is set is dropped.
        if (control != 0) {
            uta.clearData(v);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 0x2 matters here. After setActivity the flags are 0x1, so that pass attaches
        // nothing and the listener set earlier keeps working.
        if ((dirtyFlags2 & 0x2) != 0) {
            clearButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean is = dirtyFlags != 0;
            return is;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object v) {
        boolean index2;
        if (2 == index) {
            // Index 2 is the only variable. Routing it through setActivity keeps the dirty bit and
            // the notification in one place.
            setActivity(((UpdateTextActivity) v));
            index2 = true;
        } else {
            index2 = false;
        }
        return index2;
    }

    @Override
    public void setActivity(UpdateTextActivity uta) {
        mActivity = uta;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of variable 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int bit) {
        return false;
    }
}
