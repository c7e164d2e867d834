/*
 * Base binding for a member row inside a SwipeRevealLayout, showing name, relation, age and plan
 * status with edit and delete labels. MemberItemBinding finds the views and passes them to the
 * constructor, which stores the swipe layout and the six text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.widget.SwipeRevealLayout;

public abstract class AbstractMemberItemBinding extends ViewDataBinding {

    public final SwipeRevealLayout swipeLayout;
    public final TextView tvAge;
    public final TextView tvEdit;
    public final TextView tvMembersDelete;
    public final TextView tvName;
    public final TextView tvPlanStatus;
    public final TextView tvRelation;

    /**
     * In MemberItemBinding the swipeLayout argument is the row's root view itself, slot 0 of the
     * mapped array.
     */
    public AbstractMemberItemBinding(Object bindingComponent, View root, int localFieldCount, SwipeRevealLayout swipeLayout, View line, ConstraintLayout llContent, TextView tvAge, TextView tvEdit, TextView tvMembersDelete, TextView tvName, TextView tvPlanStatus, TextView tvRelation) {
        super(bindingComponent, root, localFieldCount);
        this.swipeLayout = swipeLayout;
        this.tvAge = tvAge;
        this.tvEdit = tvEdit;
        this.tvMembersDelete = tvMembersDelete;
        this.tvName = tvName;
        this.tvPlanStatus = tvPlanStatus;
        this.tvRelation = tvRelation;
    }

}
