/*
 * Binds a layout with a logo, two icons with count texts, an info text and a log-out text, and
 * sets no values on them. One mapBindings call fills nine slots. The eight child views go to the
 * superclass and the root ConstraintLayout stays here. The constructor's invalidateAll causes one
 * pass, which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class MineFragmentBinding extends ItemCardBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    /**
     * Ids for slots 1 to 8; slot 0 is the root, so the array holds 9.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text, 1);
        viewIds.put(R.id.iv_logo, 2);
        viewIds.put(R.id.tv_info, 3);
        viewIds.put(R.id.iv_client_clue, 4);
        viewIds.put(R.id.iv_invalid_appeal, 5);
        viewIds.put(R.id.tv_client_clue_num, 6);
        viewIds.put(R.id.tv_invalid_appeal_num, 7);
        viewIds.put(R.id.tv_login_out, 8);
    }

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIds, not argument order: the three ImageViews come from slots 4, 5
        // and 2, and R.id.tv_login_out at slot 8 is the last TextView passed.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // True from construction until the first executeBindings clears the flag, since only
            // invalidateAll sets it again.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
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
