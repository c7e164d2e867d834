/*
 * Binds a layout made of a header view, a rounded image, a text button, a refresh container and a
 * RecyclerView. These are mapped into a 6-slot array and passed to the base class. The constructor
 * tags the root and calls invalidateAll. From then on, dirtyFlags tracks whether a rebind is
 * pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class SearchBindingImpl extends RoundedImageLayoutBase  {

    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_bg_header, 1);
        viewIdMap.put(R.id.riv_bg_search_tv, 2);
        viewIdMap.put(R.id.tv_btn_search, 3);
        viewIdMap.put(R.id.v_refresh, 4);
        viewIdMap.put(R.id.rv_content, 5);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With six slots, indexes 0 to 5 hold the root and the five mapped children, with the
        // RecyclerView at index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to CommonRefreshLayout and slot 2 to RoundedImageView, so the layout must
        // declare those types for these ids or construction throws a ClassCastException.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (com.fs.lib_common.widget.CommonRefreshLayout) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
