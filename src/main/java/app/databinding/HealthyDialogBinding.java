/*
 * Binds a dialog layout whose root is a LinearLayout holding the tv_title, iv_close,
 * flowlayout_healthy, line and tv_confirm views, all passed to FlowListBinding in its order. It
 * keeps no root field of its own: the root goes to the superclass as its first view and is reached
 * through containerLayout. The root is tagged with this binding, and a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import com.fs.diyi.R;

public class HealthyDialogBinding extends FlowListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.flowlayout_healthy, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public HealthyDialogBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 6 covers the root at slot 0 plus indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HealthyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[0] is the root and must be a LinearLayout; a root of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.fs.lib_common.widget.FlowLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // containerLayout is the superclass field filled from bindings[0], so this clears the
        // root's mapping tag.
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts and ignores any variable id.
        return true;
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
}
