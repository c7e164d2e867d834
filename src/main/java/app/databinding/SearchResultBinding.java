/*
 * Binds a search result row: two product name texts, a divider and a Group controlling visibility
 * of views in the row. The public constructor collects views by id; the private one passes them to
 * AbstractSearchResultBinding, tags the root with this binding and calls invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

/**
 * Binding for a search result row. It holds no variables, so executeBindings() only clears the dirty flag.
 */
public class SearchResultBinding extends AbstractSearchResultBinding {

    /**
     * Four ids take slots 1 to 4 and the root ConstraintLayout slot 0, so mapBindings is asked for
     * 5.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_product_name, 1);
        viewIdMap.put(R.id.tv_product_name_by_search, 2);
        viewIdMap.put(R.id.v_divider, 3);
        viewIdMap.put(R.id.group_search_result, 4);
    }

    public final ConstraintLayout rootLayout;

    // Dirty flag
    public long dirtyFlags = -1;

    public SearchResultBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // Get views that have ids, discard other views
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 5, null, viewIdMap));
    }

    private SearchResultBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] views) {
        // Group slot 4 comes first to match the superclass's parameters, then product name 1,
        // product name by search 2 and divider 3.
        super(comp, root, 0, ((Group) views[4]), ((TextView) views[1]), ((TextView) views[2]),
                ((View) views[3]));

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
            // Setting 1 leaves a pending rebind, so hasPendingBindings() is true until the next
            // executeBindings() resets it to 0.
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
