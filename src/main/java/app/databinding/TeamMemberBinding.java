/*
 * Binds a ConstraintLayout root, a header image, three count and title text pairs, and three
 * Groups to GroupedInfoBinding, keeping the root locally. Construction maps the views, tags the
 * root and schedules one rebind. With no variables or observed fields, a rebind only resets the
 * dirty flag.
 */
package app.databinding;

import com.fs.diyi.R;

public class TeamMemberBinding extends GroupedInfoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.siv_bg_header, 1);
        sViewsWithIds.put(R.id.tv_group_member_count, 2);
        sViewsWithIds.put(R.id.tv_title_group_member, 3);
        sViewsWithIds.put(R.id.group_direct_member, 4);
        sViewsWithIds.put(R.id.tv_direct_group_count, 5);
        sViewsWithIds.put(R.id.tv_title_direct_group, 6);
        sViewsWithIds.put(R.id.group_direct_group, 7);
        sViewsWithIds.put(R.id.tv_direct_adviser_count, 8);
        sViewsWithIds.put(R.id.tv_title_direct_adviser, 9);
        // Each count view is followed by its title and Group at the next two indices; for example,
        // tv_direct_group_count is 5, tv_title_direct_group is 6 and group_direct_group is 7.
        sViewsWithIds.put(R.id.group_direct_adviser, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public TeamMemberBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 11 is the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private TeamMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The Groups go first in reverse index order (10, 7, 4), then the image at 1, the counts
        // at 8, 5 and 2, and the titles at 9, 6 and 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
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
        // Accepts and ignores every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so this only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
