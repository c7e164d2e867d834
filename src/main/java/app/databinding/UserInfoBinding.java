/*
 * Looks up the views of a user info screen, 21 of them by id, and passes them to the base class.
 * It also accepts an activity variable that no view reads. The constructor builds a 22-slot array
 * with mapBindings, tags the root with this binding and calls invalidateAll(), which sets 0x2.
 * executeBindings() only clears the flags. setVariable() and setActivity() keep no state, so
 * mDirtyFlags, under synchronized(this), is the only state the methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.UserInfoActivity;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoBinding extends UserInfoBindingBase {

    /**
     * Slots 1 to 21 are found by these ids and slot 0 holds the root LinearLayout, which gives the
     * 22 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cl_title, 1);
        VIEW_IDS.put(R.id.ll_avatar_edit, 2);
        VIEW_IDS.put(R.id.iv_avatar_edit, 3);
        VIEW_IDS.put(R.id.ll_name_edit, 4);
        VIEW_IDS.put(R.id.tv_name, 5);
        VIEW_IDS.put(R.id.ll_nickname_edit, 6);
        VIEW_IDS.put(R.id.tv_nickname, 7);
        VIEW_IDS.put(R.id.ll_phone_edit, 8);
        VIEW_IDS.put(R.id.tv_phone, 9);
        VIEW_IDS.put(R.id.ll_adviser_level, 10);
        VIEW_IDS.put(R.id.tv_adviser_level, 11);
        VIEW_IDS.put(R.id.line_adviser_level, 12);
        VIEW_IDS.put(R.id.ll_company, 13);
        VIEW_IDS.put(R.id.tv_company, 14);
        VIEW_IDS.put(R.id.line_company, 15);
        VIEW_IDS.put(R.id.ll_department, 16);
        VIEW_IDS.put(R.id.tv_department, 17);
        VIEW_IDS.put(R.id.group_diff, 18);
        VIEW_IDS.put(R.id.ll_practicing_elec_archives, 19);
        VIEW_IDS.put(R.id.ll_card_edit, 20);
        VIEW_IDS.put(R.id.iv_card_edit, 21);
    }

    public final LinearLayout mRootLayout;
    /**
     * Starts with every bit set; invalidateAll() replaces it with 0x2 during construction.
     */
    public long mDirtyFlags = -1L;

    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slots appear out of sequence,
        // starting with the title bar in slot 1. Each cast must match its view.
        super(bindingComponent, root, 0, (CommonTitleBarView) bindings[1], (Group) bindings[18], (RoundedImageView) bindings[3], (ImageView) bindings[21], (View) bindings[12], (View) bindings[15], (LinearLayout) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[20], (LinearLayout) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[19], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9]);
        this.mRootLayout = ((LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True while any bit is set. After invalidateAll() the flags hold 0x2 until a pass clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses bit 0x2 as its rebind-all mark. Any nonzero value keeps hasPendingBindings() true until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of the activity variable; only its type is checked
        if (2 == variableId) {
            // The cast throws ClassCastException for any object that is not a UserInfoActivity.
            // Null passes, and in either case nothing is kept and no rebind is requested.
            UserInfoActivity activity = (UserInfoActivity) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Nothing in this layout reads the activity
    @Override
    public void setActivity(UserInfoActivity activity) {
    }

}
