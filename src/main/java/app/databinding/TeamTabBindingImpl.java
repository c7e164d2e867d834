/*
 * Concrete binding for the team tab layout that only locates views; it has no binding expressions,
 * variables or listeners. The constructor maps 15 slots, with slot 0 the ConstraintLayout root and
 * slots 1 to 14 the id-mapped views. It passes them to TeamTabBinding, tags the root and calls
 * invalidateAll. The dirty flag then only signals a pending pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.CommonPromptView;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

public class TeamTabBindingImpl extends TeamTabBinding {

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; it is 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /** 布局中带ID的控件到绑定数组下标的映射 */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        SparseIntArray _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.cl_title, 1);
        _viewsWithIds.put(R.id.ll_btn_time_selector, 2);
        _viewsWithIds.put(R.id.tv_selected_date, 3);
        _viewsWithIds.put(R.id.fl_container, 4);
        _viewsWithIds.put(R.id.cl_tab_team_fyc, 5);
        _viewsWithIds.put(R.id.tv_team_fyc, 6);
        _viewsWithIds.put(R.id.siv_team_fyc_indicator, 7);
        _viewsWithIds.put(R.id.cl_tab_department, 8);
        _viewsWithIds.put(R.id.tv_department, 9);
        _viewsWithIds.put(R.id.siv_department_indicator, 10);
        _viewsWithIds.put(R.id.cl_tab_recommend, 11);
        _viewsWithIds.put(R.id.tv_recommend, 12);
        _viewsWithIds.put(R.id.siv_recommend_indicator, 13);
        _viewsWithIds.put(R.id.v_prompt, 14);
        VIEW_ID_MAP = _viewsWithIds;
    }

    public TeamTabBindingImpl(DataBindingComponent component, View root) {
        // 15 is the slot count: the root plus the 14 entries of VIEW_ID_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, VIEW_ID_MAP));
    }

    private TeamTabBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Casts pick slots by the ids above; for example, tvSelectedDate comes from slot 3,
        // R.id.tv_selected_date. A view of another type throws ClassCastException here.
        super(
                _bindingComponent,
                _root,
                0,
                (ConstraintLayout) _bindings[8],
                (ConstraintLayout) _bindings[11],
                (ConstraintLayout) _bindings[5],
                (CommonTitleBarView) _bindings[1],
                (FrameLayout) _bindings[4],
                (LinearLayout) _bindings[2],
                (ShapeableImageView) _bindings[10],
                (ShapeableImageView) _bindings[13],
                (ShapeableImageView) _bindings[7],
                (TextView) _bindings[9],
                (TextView) _bindings[12],
                (TextView) _bindings[3],
                (TextView) _bindings[6],
                (CommonPromptView) _bindings[14]
        );
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        // Clears the root's tag once it is mapped; the next line then tags the root with this
        // binding under R.id.dataBinding.
        this.mboundView0.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing.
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
