/*
 * Binds a product search layout, with no data bound. It holds a close icon, a SearchInputView, a
 * cancel text, filter and result RecyclerViews and an empty-state group. The constructor maps nine
 * slots, gives eight child views to the superclass and keeps the root. The single pass requested
 * by invalidateAll only clears dirtyFlags, under the same lock that hasPendingBindings reads it
 * with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.SearchInputView;

public class SearchProductBinding extends SearchListBinding2 {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    /**
     * Slots 1 to 8 hold the child ids and slot 0 the root, so mapBindings gets 9.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_btn_close, 1);
        viewIds.put(R.id.siv_input_keywords, 2);
        viewIds.put(R.id.tv_btn_cancel, 3);
        viewIds.put(R.id.rv_product_filter, 4);
        viewIds.put(R.id.rv_product, 5);
        viewIds.put(R.id.iv_empty, 6);
        viewIds.put(R.id.tv_empty, 7);
        viewIds.put(R.id.group_empty_content, 8);
    }

    public SearchProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private SearchProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both RecyclerViews share a type, so swapping slots 5 and 4 here would not fail a cast;
        // their order must match the superclass parameters.
        super(bindingComponent, root, 0, (Group) bindings[8], (ImageView) bindings[1], (ImageView) bindings[6], (RecyclerView) bindings[5], (RecyclerView) bindings[4], (SearchInputView) bindings[2], (TextView) bindings[3], (TextView) bindings[7]);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it or requesting a rebind.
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
