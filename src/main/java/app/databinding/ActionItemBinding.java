/*
 * Binds a layout made of several root views to the four views its base class holds, with no
 * variables and no observed fields. The constructor maps the tagged views, clears their tags and
 * schedules one rebind. executeBindings then only clears the dirty bits, so a rebind does nothing
 * beyond ending the pending state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionItemBinding extends ImageTextBinding {

    public ActionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root and fills a four-slot array. No id table is passed, so only
        // views that carry binding tags land in it.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null));
    }

    private ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[2]
                );
        // The tags are cleared only after mapBindings has read them, and chaining through the
        // public constructor guarantees that order. setRootTag then ties this binding to all the
        // roots.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.tvText.setTag(null);
        this.v1.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1. Any
     * non-zero value makes hasPendingBindings return true until executeBindings stores 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
