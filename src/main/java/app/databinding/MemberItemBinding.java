/*
 * Binds a member row: name, relation, age and plan status texts with edit and delete labels,
 * inside a SwipeRevealLayout root. The public constructor collects views through mapBindings; the
 * private one passes them to AbstractMemberItemBinding, clears the root's tag, stores this binding
 * on it and marks it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.SwipeRevealLayout;

/**
 * Binding for a member row. It holds no variables, so executeBindings() only clears the dirty flag.
 */
public class MemberItemBinding extends AbstractMemberItemBinding {

    /**
     * Eight ids fill slots 1 to 8; slot 0 is the root itself with no entry here, giving the array
     * size 9.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_members_delete, 1);
        viewIdMap.put(R.id.ll_content, 2);
        viewIdMap.put(R.id.tv_name, 3);
        viewIdMap.put(R.id.tv_relation, 4);
        viewIdMap.put(R.id.tv_age, 5);
        viewIdMap.put(R.id.tv_plan_status, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.tv_edit, 8);
    }

    // Dirty flag
    public long dirtyFlags = -1;

    public MemberItemBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // Get views that have ids, discard other views
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 9, null, viewIdMap));
    }

    private MemberItemBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] views) {
        // views[0], the root, is cast to SwipeRevealLayout and becomes swipeLayout; the rest are
        // reordered to the superclass's parameters, for example views[1], R.id.tv_members_delete,
        // becomes tvMembersDelete.
        super(comp, root, 0, ((SwipeRevealLayout) views[0]), ((View) views[7]),
                ((ConstraintLayout) views[2]), ((TextView) views[5]), ((TextView) views[8]),
                ((TextView) views[1]), ((TextView) views[3]), ((TextView) views[6]),
                ((TextView) views[4]));

        // swipeLayout is the root, so this clears the root's own tag just before the next line
        // sets the binding on it under a separate key.
        this.swipeLayout.setTag(null);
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
