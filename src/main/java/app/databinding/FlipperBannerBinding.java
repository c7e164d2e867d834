/*
 * Binds a banner layout built around a ViewFlipper, with a background view and an arrow container,
 * and binds no data to it. The constructor maps four views, passes three to the superclass and
 * keeps the root RelativeLayout as rootLayout2. After the first rebind request, executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class FlipperBannerBinding extends FlipperBinding {

    public final RelativeLayout rootLayout2;
    public long dirtyFlags;
    /**
     * Slots 1 to 3 hold the background, flipper and arrow; slot 0 is the root, which is why
     * mapBindings is told 4.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bg, 1);
        viewIds.put(R.id.view_flipper, 2);
        viewIds.put(R.id.arrow, 3);
    }

    public FlipperBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private FlipperBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (View) bindings[1], (ViewFlipper) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every variable id even though nothing is stored, and onFieldChange
        // below always returns false, so neither path requests a rebind.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
