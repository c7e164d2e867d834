/*
 * Binds the bottom bar layout: it finds the views with mapBindings, hands them to
 * MainBottomBinding, and turns tab clicks into MainActivity.selectTab calls. Four
 * PositionClickListener instances are each built with this object and a fixed id, and each calls
 * back into onItemClick, which reads mActivity at click time. Rebinding follows a dirty-flag
 * scheme: setters and invalidateAll set bits under the object lock, and requestRebind schedules
 * executeBindings, which takes and clears the bits before acting. Only a full rebind attaches the
 * click listeners, because a changed activity is picked up at the next click without any rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;

import com.fs.diyi.R;

public class MainBottomBindingImpl extends MainBottomBinding implements PositionClickListener.PositionClickCallback {

    /**
     * This map sends layout ids to slots in the mapBindings array for slots 5 to 17. Slots 0 to 4,
     * the root and the four tabs, are absent here, so mapBindings fills them from the views'
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.guide_bg, 6);
        sViewsWithIds.put(R.id.iv_guide, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.group_guide, 9);
        sViewsWithIds.put(R.id.guide_bg2, 10);
        sViewsWithIds.put(R.id.iv_guide2, 11);
        sViewsWithIds.put(R.id.tv_confirm2, 12);
        sViewsWithIds.put(R.id.group_guide2, 13);
        sViewsWithIds.put(R.id.guide_bg3, 14);
        sViewsWithIds.put(R.id.iv_guide3, 15);
        sViewsWithIds.put(R.id.tv_confirm3, 16);
        sViewsWithIds.put(R.id.group_guide3, 17);
    }
    /**
     * This is the root view, taken from slot 0 of the bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener carries the id that onItemClick switches on: 4 for selectTab3Listener, 2 for
     * selectTab1Listener, 3 for selectTab2Listener and 1 for selectTab0Listener.
     */
    public final android.view.View.OnClickListener selectTab3Listener;
    public final android.view.View.OnClickListener selectTab1Listener;
    public final android.view.View.OnClickListener selectTab2Listener;
    public final android.view.View.OnClickListener selectTab0Listener;
    // dirty flag: 0x1 activity changed, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public MainBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 18 covers slots 0 through 17, and 17 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private MainBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding slots do not follow the field names: slot 3 becomes tabOneView, slot 1
        // tabTwoView, slot 4 tabThreeView and slot 2 tabZeroView. The local field count is 0
        // because this binding observes no fields.
        super(bindingComponent, root, 0
            , (com.fs.diyi.ui.widget.MainBottomTabView) bindings[3]
            , (com.fs.diyi.ui.widget.MainBottomTabView) bindings[1]
            , (com.fs.diyi.ui.widget.MainBottomTabView) bindings[4]
            , (com.fs.diyi.ui.widget.MainBottomTabView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // The tab views were located by their binding tags, and these calls clear those tags once
        // the views are held in fields.
        this.tabTwoView.setTag(null);
        this.tabZeroView.setTag(null);
        this.tabThreeView.setTag(null);
        this.tabOneView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This stores the binding on the root under R.id.dataBinding, so the binding can be looked
        // up again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 to 4 lead to selectTab(0) to selectTab(3) in onItemClick, so the id handed to a
        // listener, not its field name, decides which tab opens.
        selectTab3Listener = new PositionClickListener(this, 4);
        selectTab1Listener = new PositionClickListener(this, 2);
        selectTab2Listener = new PositionClickListener(this, 3);
        selectTab0Listener = new PositionClickListener(this, 1);
        // This runs after the listeners exist, so the first executeBindings sees the full-rebind
        // bit and attaches all four listeners. It also replaces the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending activity bit, which is harmless
                // because the full-rebind branch covers everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the activity; any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setActivity((com.fs.diyi.ui.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.fs.diyi.ui.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The 0x1 bit is recorded, but executeBindings acts only on 0x2, so changing the
            // activity re-attaches nothing. Clicks simply read the new mActivity.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 2 changed before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, invalidateAll sets 0x2, so the first pass attaches all four listeners. A
        // later setActivity sets only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // The resulting wiring is: slot 1 gets id 1 (tab 0), slot 2 id 2 (tab 1), slot 4 id 4
            // (tab 3), and slot 3 id 3 (tab 2).
            this.tabTwoView.setOnClickListener(selectTab0Listener);
            this.tabZeroView.setOnClickListener(selectTab1Listener);
            this.tabThreeView.setOnClickListener(selectTab3Listener);
            this.tabOneView.setOnClickListener(selectTab2Listener);
        }
    }

    // position is the id given to the PositionClickListener; it selects tab position - 1
    @Override
    public final void onItemClick(int position, View view) {
        // For example, a click on the slot 3 view arrives with position 3 and calls selectTab(2).
        // Any position outside 1 to 4 matches no case and does nothing.
        switch (position) {
            case 2: {
                boolean activityJavaLangObjectNull = false;
                com.fs.diyi.ui.MainActivity activity = mActivity;

                // The field is read once into a local, so the null check and the call see the same
                // activity. If no activity is set, the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectTab(1);
                }
                break;
            }
            case 3: {
                boolean activityJavaLangObjectNull = false;
                com.fs.diyi.ui.MainActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectTab(2);
                }
                break;
            }
            case 4: {
                boolean activityJavaLangObjectNull = false;
                com.fs.diyi.ui.MainActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectTab(3);
                }
                break;
            }
            case 1: {
                boolean activityJavaLangObjectNull = false;
                com.fs.diyi.ui.MainActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectTab(0);
                }
                break;
            }
        }
    }
}
