/*
 * Wires the rows of the settings screen to SettingActivity. The constructor creates six
 * PositionClickListener instances with source ids 1 to 6, and the first binding pass attaches them
 * to six bound views. A click reaches onItemClick, which passes the clicked view to
 * activity.onClick whatever the source id and does nothing while no activity is set. setActivity
 * stores the activity under flag 0x1, but executeBindings acts only on 0x2 from invalidateAll, so
 * the listeners are attached once and the activity is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.ui.SettingActivity;

public class SettingActivityBinding extends SettingBinding implements app.ui.listener.PositionClickListener.PositionClickCallback {

    /**
     * Slots 7 to 16 of the bindings array hold views that are only referenced by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.ll_phone_edit, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.ll_company_switch, 10);
        sViewsWithIds.put(R.id.tv_company, 11);
        sViewsWithIds.put(R.id.ll_fyc_visible, 12);
        sViewsWithIds.put(R.id.iv_switch, 13);
        sViewsWithIds.put(R.id.tv_user_agreement, 14);
        sViewsWithIds.put(R.id.tv_privacy, 15);
        sViewsWithIds.put(R.id.tv_version, 16);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public SettingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SettingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the activity is a plain variable and is not observed.
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.feedbackLayout.setTag(null);
        this.personalInfoLayout.setTag(null);
        this.visibleStateText.setTag(null);
        this.cacheLayout.setTag(null);
        this.versionLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback6 = new app.ui.listener.PositionClickListener(this, 6);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        mCallback5 = new app.ui.listener.PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what attaches the six
                // listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Variable id 2 is the activity; any other id returns false.
            setActivity((SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings does not test 0x1, so a new activity starts a pass that changes no
            // view; clicks reach the new activity through mActivity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read once so the null check and the call use the same activity.
        final SettingActivity activity = mActivity;
        final boolean activityJavaLangObjectNull = (activity) != (null);
        // Each source id from 1 to 6 does the same thing and passes the clicked view on, which is
        // what tells the rows apart; unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset inside the lock so a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs each view with a source id: feedback 5, personal info 3, visible state 1,
            // cache 2, version 4, logout 6.
            this.feedbackLayout.setOnClickListener(mCallback5);
            this.personalInfoLayout.setOnClickListener(mCallback3);
            this.visibleStateText.setOnClickListener(mCallback1);
            this.cacheLayout.setOnClickListener(mCallback2);
            this.versionLayout.setOnClickListener(mCallback4);
            this.logoutLayout.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
