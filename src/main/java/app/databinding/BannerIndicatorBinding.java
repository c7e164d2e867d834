/*
 * Binds a layout holding a Banner and a RoundLinesIndicator to typed references in BannerBinding,
 * with no data variables. mapBindings fills a 3-slot array: the root at 0, the banner at 1 and the
 * indicator at 2. The constructor then tags the root and marks the binding dirty, and each later
 * rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.RoundLinesIndicator;
import com.youth.banner.Banner;

public class BannerIndicatorBinding extends BannerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.v_banner, 1);
        VIEW_IDS.put(R.id.v_indicator, 2);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public BannerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private BannerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0, ((Banner) args[1])
                , ((RoundLinesIndicator) args[2])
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
            // Returns true from invalidateAll until the next executeBindings resets the flags to
            // 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // The flag is set inside the lock and the rebind is requested outside it, so the scheduled
        // executeBindings sees the flag already set.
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
