/*
 * Binds the update dialog: a title, content text, an image, and "later" and "update now" texts in
 * a bottom bar within a container. The public constructor collects views through mapBindings with
 * viewIdMap; the private one passes them to AbstractUpdateDialogBinding, stores this binding on
 * the root and calls invalidateAll(), so one rebind is pending until executeBindings() clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

/**
 * Binding for the update dialog. It holds no variables, so executeBindings() only clears the dirty flag.
 */
public class UpdateDialogBinding extends AbstractUpdateDialogBinding {

    /**
     * Eight ids take slots 1 to 8, and slot 0 holds the root, giving the array size 9.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.text, 4);
        viewIdMap.put(R.id.tv_content, 5);
        viewIdMap.put(R.id.ll_bottom, 6);
        viewIdMap.put(R.id.tv_later, 7);
        viewIdMap.put(R.id.tv_update_now, 8);
    }

    // Dirty flag
    public long dirtyFlags = -1;

    public UpdateDialogBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // Initialize components
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 9, null, viewIdMap));
    }

    private UpdateDialogBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] result) {
        // Arguments follow the superclass's parameter order: slot 1 as containerLayout and slot 0
        // as container, then image 2, bottom bar 6, text 4, content 5, later 7, title 3 and update
        // now 8.
        super(comp, root, 0, ((ConstraintLayout) result[1]), ((FrameLayout) result[0]),
                ((ImageView) result[2]), ((LinearLayout) result[6]), ((TextView) result[4]),
                ((TextView) result[5]), ((TextView) result[7]), ((TextView) result[3]),
                ((TextView) result[8]));

        // container received slot 0, the root, so this clears the root's tag just before the
        // binding is stored under R.id.dataBinding.
        this.container.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        return true;
    }

}
