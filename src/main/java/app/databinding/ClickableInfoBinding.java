/*
 * Binds a clickable row layout: it looks up the root LinearLayout and a title TextView, installs a
 * position click listener on the root, and tracks a view model and a view state as binding
 * variables. setVariable and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits and applies the view changes they select.
 * Every method here touches mDirtyFlags only under the binding's own lock, so a setter and a
 * rebind cannot interleave their updates.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

import app.plan.item.EmptyRecyclerItem;
import app.ui.listener.PositionClickListener;
import app.ui2.ValueConsumer;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import java.util.Objects;

public class ClickableInfoBinding extends ViewModelBaseBinding implements PositionClickListener.PositionClickCallback {

    // views
    public final LinearLayout rootLayout;
    public final TextView titleText;
    // listeners
    public final View.OnClickListener mCallback1;

    public ClickableInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for two slots and no id map; slot 0 is read as the root layout and
        // slot 1 as the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by mapBindings
    private ClickableInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable handled in onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be fetched from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // The listener is built with this binding, which implements PositionClickCallback, and the
        // value 1. It is attached to rootLayout only in the initial-binding pass of
        // executeBindings.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is 0x8, the initial-binding bit alone. The text mask 0xb also contains 0x8, so
                // a full invalidate refreshes the title as well as attaching the listener.
                mDirtyFlags = 8;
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
        // Id 4 is the view model and id 5 the view state; any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            this.viewModel = (EmptyRecyclerItem) variable;
            synchronized(this) {
                // Only 0x2 is set, so the next pass refreshes the title but does not reattach the
                // click listener.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.viewState = (ValueConsumer) variable;
            synchronized(this) {
                // 0x4 lies outside both the text mask 0xb and the listener bit 0x8, so a new view
                // state alone changes no view in executeBindings; onItemClick reads it at click
                // time.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only fieldId 0 dirties the text; any other property id of the field is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set while the pass runs stay
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyRecyclerItem viewModel = this.viewModel;
        // 0xb is 0x8|0x2|0x1: initial binding, new view model, or a change to its observed text.
        // Example: after setVariable(4, item) the flags are 0x2, and 0x2 & 0xb = 0x2, so the text
        // branch runs. After setVariable(5, state) they are 0x4, and 0x4 & 0xb = 0, so it does
        // not.
        long textDirtyFlags = dirtyFlags & 0xbL;

        if (textDirtyFlags != 0) {
            // Re-registers local field 0 with null, dropping any observable previously watched in
            // that slot.
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        EmptyRecyclerItem viewModel = this.viewModel;
        // Does nothing unless both the view state and the view model have been set through
        // setVariable.
        if (viewState != null && viewModel != null) {
            Objects.requireNonNull(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observed field of local field 0
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewState
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
