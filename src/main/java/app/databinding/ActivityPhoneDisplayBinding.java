/*
 * Binds the phone confirmation screen: the confirm button gets a click listener that compares the
 * typed number with the activity's stored phone. The constructor maps the views and calls
 * invalidateAll, whose 0x2 flag makes the first executeBindings attach the listener; setActivity
 * only stores the activity. On a match the update-user-info screen is launched, otherwise a short
 * toast is shown.
 */
package app.databinding;

import android.widget.Toast;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.PhoneDisplayActivity;
import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.ui.listener.PositionClickListener;
import app.util3.ToastUtils;

public class ActivityPhoneDisplayBinding extends PhoneDisplayBinding implements app.ui.listener.PositionClickListener.PositionClickCallback {

    /**
     * Only slots 2 to 6 are listed; slot 0 (the root) and slot 1 (the confirm button) are located
     * through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.input_container, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback5;

    public ActivityPhoneDisplayBinding(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPhoneDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the tagged confirm button; every cast depends on the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (CommonTitleBarView) bindings[2],
                (EditText) bindings[6],
                (RelativeLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        this.confirmButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // There is one listener, so onItemClick does not look at the id it receives.
        mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setActivity((PhoneDisplayActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PhoneDisplayActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // executeBindings does nothing for 0x1, so this rebind changes no view; the click handler
        // reads activity when tapped.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll, so the listener is attached on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public final void onItemClick(int sourceId, View view) {
        // Reads the activity at click time; a null activity makes the tap do nothing.
        PhoneDisplayActivity botAc = activity;
        if (botAc != null) {
            // Reads the text from the activity's own binding, not from this binding's phoneEdit.
            String inputPhone = botAc.binding.phoneEdit.getText().toString();
            // Exact, case-sensitive match with no trimming, so a trailing space makes it fail; if
            // botAc.phone is null, equals returns false and the toast is shown.
            if (inputPhone.equals(botAc.phone)) {
                UpdateUserInfoActivity.launch(botAc, 1000);
            } else {
                ToastUtils.showToast("手机号输入错误，请检查重试", Toast.LENGTH_SHORT);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
