package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.DirectoryData;
import com.fs.lib_common.network.bean.InvalidComplationRecordBean;

import app.data2.DirectoryCache;
import app.plan.item.InvalidCompletionRecordItem;
import app.ui2.ValueConsumer;

/**
 * Binds one invalid completion record row. Text comes from itemModel.invalidRecord, and a click on
 * tvOrderText hands that record to viewModel.
 */
public class InvalidRecordItemBinding extends DetailInfoBinding implements app.ui.listener.PositionClickListener.PositionClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_text, 7);
        sViewsWithIds.put(R.id.block, 8);
        sViewsWithIds.put(R.id.tv_name_text, 9);
        sViewsWithIds.put(R.id.tv_reason_text, 10);
        sViewsWithIds.put(R.id.tv_time_text, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public InvalidRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private InvalidRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: invalidRecord at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateLabelText.setTag(null);
        this.remarkText.setTag(null);
        this.checkText.setTag(null);
        this.statusText.setTag(null);
        this.remarkLabelText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). The 0xb mask includes it, so the text is recomputed
                // along with attaching the listener.
                mDirtyFlags = 0x8L;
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
        // Variable 4 is the item model and 5 is the view model. Any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            this.mItemModel = (InvalidCompletionRecordItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            if (5 != variableId) {
                return false;
            }
            this.mViewModel = (ValueConsumer<InvalidComplationRecordBean>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelInvalidRecord((ObservableField<InvalidComplationRecordBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelInvalidRecord(ObservableField<InvalidComplationRecordBean> ItemModelInvalidRecord, int fieldId) {
        // fieldId 0 is what an ObservableField sends when its whole value is set. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The click is dropped unless the view model, item model and record field all exist. A
        // null record value is still passed to accept.
        final InvalidCompletionRecordItem itemModel = mItemModel;
        final ValueConsumer<InvalidComplationRecordBean> viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        final boolean itemModelNull = (itemModel) != (null);

        if (viewModelJavaLangObjectNull) {
            if (itemModelNull) {
                ObservableField<InvalidComplationRecordBean> curInvalidRecord = itemModel.invalidRecord;
                if (curInvalidRecord != null) {
                    InvalidComplationRecordBean record = curInvalidRecord.get();
                    viewModel.accept(record);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InvalidCompletionRecordItem itemModel = mItemModel;
        java.lang.String itemModelInvalidRecordGetTime = null;
        DirectoryData.DirectoryDetailInfo distributeStateInfo = null;
        DirectoryData.DirectoryDetailInfo invalidReasonInfo = null;
        int itemModelInvalidRecordGetToBeProcessedVisibility = 0;
        boolean distributeStateInfoNull = false;
        java.lang.String itemModelInvalidRecordGetOrderNumber = null;
        boolean invalidReasonInfoNull = false;
        java.lang.String itemModelInvalidRecordGetName = null;

        // 0xb covers invalidRecord, itemModel and the full invalidate flag. A view model change
        // alone (0x4) is skipped because that value is read only on click.
        if (((dirtyFlags & 0xbL) != 0)) {
            ObservableField<InvalidComplationRecordBean> itemModelInvalidRecord = (itemModel != null) ? itemModel.invalidRecord : null;
            updateRegistration(0, itemModelInvalidRecord);
            // With no record, every field stays null or false, and both directory lookups receive
            // null codes.
            InvalidComplationRecordBean itemModelInvalidRecordGet = (itemModelInvalidRecord != null) ? itemModelInvalidRecord.get() : null;
            java.lang.String itemModelInvalidRecordGetDistributeState = null;
            java.lang.String itemModelInvalidRecordGetInvalidReason = null;
            boolean itemModelInvalidRecordGetToBeProcessed = false;
            if (itemModelInvalidRecordGet != null) {
                itemModelInvalidRecordGetTime = itemModelInvalidRecordGet.getTime();
                itemModelInvalidRecordGetDistributeState = itemModelInvalidRecordGet.distributeState;
                itemModelInvalidRecordGetOrderNumber = itemModelInvalidRecordGet.orderNumber;
                itemModelInvalidRecordGetName = itemModelInvalidRecordGet.getNickname();
                itemModelInvalidRecordGetInvalidReason = itemModelInvalidRecordGet.invalidReason;
                itemModelInvalidRecordGetToBeProcessed = itemModelInvalidRecordGet.isToBeProcessed();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= itemModelInvalidRecordGetToBeProcessed ? 0x200L : 0x100L;
            }
            // directory groups: 1443 distribute state, 1444 invalid reason
            distributeStateInfo = DirectoryCache.getS(1443, itemModelInvalidRecordGetDistributeState);
            invalidReasonInfo = DirectoryCache.getS(1444, itemModelInvalidRecordGetInvalidReason);
            // A record to be processed hides tvOrderText. Otherwise it is shown, including when no
            // record is set.
            itemModelInvalidRecordGetToBeProcessedVisibility = itemModelInvalidRecordGetToBeProcessed ? View.GONE : View.VISIBLE;
            distributeStateInfoNull = distributeStateInfo == null;
            invalidReasonInfoNull = invalidReasonInfo == null;
            // The found and missing flags set here decide below whether dictValue is read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (distributeStateInfoNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (invalidReasonInfoNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // dictValue is read only when the matching found flag (0x10 or 0x40) was set this pass.
        final java.lang.String invalidReasonInfoDictValue = ((dirtyFlags & 0x10L) != 0 && invalidReasonInfo != null) ? invalidReasonInfo.dictValue : null;
        final java.lang.String distributeStateInfoDictValue = ((dirtyFlags & 0x40L) != 0 && distributeStateInfo != null) ? distributeStateInfo.dictValue : null;
        java.lang.String invalidReasonText = null;
        java.lang.String distributeStateText = null;
        if ((dirtyFlags & 0xbL) != 0) {
            // The two fallbacks differ: a missing reason shows app_default_data, while a missing
            // distribute state shows app_empty.
            invalidReasonText = invalidReasonInfoNull ? statusText.getResources().getString(R.string.app_default_data) : invalidReasonInfoDictValue;
            distributeStateText = distributeStateInfoNull ? remarkLabelText.getResources().getString(R.string.app_empty) : distributeStateInfoDictValue;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate, never on data changes.
            this.dateLabelText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Visibility and all five texts are applied together from the same record read.
            this.dateLabelText.setVisibility(itemModelInvalidRecordGetToBeProcessedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, itemModelInvalidRecordGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkText, itemModelInvalidRecordGetOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, invalidReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkLabelText, distributeStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelInvalidRecordGetTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.invalidRecord
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): invalid reason found in the directory
        flag 5 (0x20L): invalid reason missing from the directory
        flag 6 (0x40L): distribute state found in the directory
        flag 7 (0x80L): distribute state missing from the directory
        flag 8 (0x100L): record not to be processed
        flag 9 (0x200L): record to be processed
    flag mapping end*/
}
