/*
 * Concrete binding for a list-item layout with several root views. The public constructor maps all
 * roots into a ten-slot array. The private constructor casts the slots into the base-class fields,
 * clears the tags of eight of them and tags the roots with this binding. As in the sibling
 * bindings, a single dirty flag tracks pending work, and no variables or observable fields are
 * bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

import androidx.databinding.DataBindingComponent;

public class ListItemBindingImpl extends AbstractListItemBinding  {

    /**
     * Only slots 8 and 9 are found by view id; the other slots the constructor reads have no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_btn_right, 8);
        sViewsWithIds.put(R.id.iv_btn_right, 9);
    }
    public long dirtyFlags = -1L;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, null, sViewsWithIds));
    }
    private ListItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order. For example, ivSecond comes from slot 9 and
        // tvLabel from slot 8, the two id-mapped views. These two are also the only fields whose
        // tags are not cleared below.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (View) bindings[0]
            , (View) bindings[1]
            , (View) bindings[7]
            );
        this.ivFirst.setTag(null);
        this.ivThird.setTag(null);
        this.layoutRow.setTag(null);
        this.tvValue.setTag(null);
        this.ivIcon.setTag(null);
        this.viewDivider.setTag(null);
        this.viewBadge.setTag(null);
        this.viewSeparator.setTag(null);
        // Uses setRootTag rather than tagging a single view because the layout has several roots,
        // and each one is tagged with this binding.
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Nothing is bound, so running the bindings only clears the dirty flag that invalidateAll set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
