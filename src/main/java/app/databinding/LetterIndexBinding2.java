/*
 * Concrete binding for a letter-indexed list screen. A static table gives eight view ids slots 1
 * to 8, mapBindings fills a nine-slot array from the root, and the private constructor passes
 * slots 1 to 8 to IndexListBinding in that class's parameter order while keeping the
 * ConstraintLayout root in mboundView0. mDirtyFlags holds pending rebind state, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class LetterIndexBinding2 extends IndexListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1 and the count given to mapBindings is
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.clayout_top, 2);
        sViewsWithIds.put(R.id.view_right, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.image_icon, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.recycle_list, 7);
        sViewsWithIds.put(R.id.indexview, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public LetterIndexBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed to the binding constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LetterIndexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in IndexListBinding's order: view_right at slot 3 becomes dividerView and view
        // at slot 6 becomes dividerLine, both plain Views, so a swap here would compile.
        // image_icon at slot 5 and text at slot 4 are passed but IndexListBinding does not keep
        // them.
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.fs.diyi.ui.widget.LetterQuickIndexView) bindings[8]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
