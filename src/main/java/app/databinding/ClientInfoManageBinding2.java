/*
 * Binds a client-information screen. The constructor maps the inflated views into an array, passes
 * most of them to the parent binding and creates two click listeners. The first executeBindings()
 * pass, started by invalidateAll(), attaches those listeners to the client name and phone views. A
 * click comes back through onItemClick(), which forwards the view to the activity set through
 * setActivity() or setVariable(). mDirtyFlags is shared by these methods under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.diyi.ui.widget.AutoEllipsEditText;
import com.fs.lib_common.widget.CommonTitleBarView;
import app.ui.listener.PositionClickListener;

public class ClientInfoManageBinding2 extends ClientInfoManageBinding implements PositionClickListener.PositionClickCallback{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.ll_user_no, 5);
        sViewsWithIds.put(R.id.tv_text_user_no, 6);
        sViewsWithIds.put(R.id.tv_user_no, 7);
        sViewsWithIds.put(R.id.et_input_name, 8);
        sViewsWithIds.put(R.id.tv_input_name, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.ll_input_phone, 11);
        sViewsWithIds.put(R.id.et_input_phone, 12);
        sViewsWithIds.put(R.id.et_input_remarks, 13);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings() is true until the constructor's
     * invalidateAll() narrows it to 0x2; setActivity() adds 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    public ClientInfoManageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 covers indexes 0 to 13, the highest index used by sViewsWithIds and by the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ClientInfoManageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CommonTitleBarView) bindings[3], (AutoEllipsEditText) bindings[8], (EditText) bindings[12],
                (EditText) bindings[13], (View) bindings[10], (LinearLayout) bindings[11],
                (LinearLayout) bindings[5], (ScrollView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the tags of the three views not listed in sViewsWithIds, then stores this binding
        // on the root under R.id.dataBinding so it can be found from the view.
        rootLayout.setTag((Object) null);
        tvClientName.setTag((Object) null);
        tvClientPhone.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        // Positions 1 and 2 match the cases in onItemClick(); executeBindings() puts 1 on the
        // phone view and 2 on the name view.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copying the field to a local before the null check keeps a concurrent setActivity(null)
        // from causing a NullPointerException; any other position is ignored.
        ClientInfoManageActivity mActivity = null;
        switch (position) {
            case 1:
                mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onClick(view);
                }
                break;
            case 2:
                mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onClick(view);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing under one lock keeps a flag raised during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        // Bit 0x2 comes only from invalidateAll(), so the listeners are attached on the first pass. Bit 0x1
        // from setActivity alone changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            tvClientName.setOnClickListener(secondClickListener);
            tvClientPhone.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean boolVar = true;
        // Returns false for any id but 2, so the caller knows the variable is not used here; a
        // non-null value of another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setActivity((ClientInfoManageActivity) value);
        }
        else {
            boolVar = false;
        }
        return boolVar;
    }

    @Override
    public void setActivity(@Nullable ClientInfoManageActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending 0x1 is dropped; nothing is lost, since that
            // bit drives no view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
