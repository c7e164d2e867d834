/*
 * Concrete binding for the web page layout that only locates the title bar and the WebView; it has
 * no expressions, variables or listeners. The constructor maps three slots, with slot 0 the
 * ConstraintLayout root and slots 1 and 2 the views in VIEW_ID_MAP. It then tags the root and
 * calls invalidateAll, whose flag executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;

public class WebPageBindingImpl extends WebPageBinding {

    /** 脏标记，非0时表示还有未执行的绑定 */
    public long mDirtyFlags = -1L;
    /** 根布局 */
    public final ConstraintLayout mboundView0;
    /** 布局中带ID的控件到绑定数组下标的映射 */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        SparseIntArray _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.cl_title, 1);
        _viewsWithIds.put(R.id.webview, 2);
        VIEW_ID_MAP = _viewsWithIds;
    }

    public WebPageBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root plus the two id-mapped views. Adding an id to VIEW_ID_MAP needs a
        // larger count here.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_ID_MAP));
    }

    private WebPageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(
                _bindingComponent,
                _root,
                0,
                (CommonTitleBarView) _bindings[1],
                (WebView) _bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 1 so hasPendingBindings reports true until the pass requested here
            // runs executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { // 线程锁
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * 本布局没有绑定表达式，只需清除脏标记
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
