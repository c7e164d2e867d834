/*
 * Fills a customized-info row from a CustomizedInfoItem view model and sends taps on one text view
 * to a ValueConsumer. setVariable stores the view model (id 4) or the consumer (id 5) and sets a
 * dirty bit. executeBindings reads the bean in the view model's observable customizedInfo field
 * and registers for its changes, so onFieldChange can mark it dirty again. It then writes six bean
 * values and a composed appointment text to the text views. onItemClick reads both variables at
 * tap time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.DirectoryData;
import com.fs.lib_common.network.bean.CustomizedInfoBean;

import app.ui2.ValueConsumer;
import app.data2.DirectoryCache;
import app.plan.item.CustomizedInfoItem;
import app.ui.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CustomizedInfoItemBinding extends PlanDetailBinding implements PositionClickListener.PositionClickCallback {
    /**
     * Dirty bits: 1 means the observed customizedInfo field changed, 2 means viewModel was set, 4
     * means item was set and 8 means a full invalidation. executeBindings adds bits 16 to 512 on
     * its local copy only.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Only the two non-text views are listed, at slots 8 and 9. The seven text views in slots 1 to
     * 7 are the ones whose tags are cleared below, and slot 0 is the root, giving ten slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line, 8);
        viewIds.put(R.id.block, 9);
    }

    public CustomizedInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private CustomizedInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[9], (View) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.cloneNameText.setTag(null);
        this.clonePeriodText.setTag(null);
        this.durationText.setTag(null);
        this.nameText.setTag(null);
        this.periodText.setTag(null);
        this.planText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits 1, 2 and 4 are dropped. Bit 8 still
            // falls inside mask 11, so the texts are recomputed anyway, and item is only read at
            // click time.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only the observed customizedInfo field (local id 0) is tracked
        if (i != 0) {
            return false;
        }
        // Marks the binding dirty only when the reported property id is 0; a change reported with
        // any other id returns false and schedules nothing.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (4 == i) {
            this.viewModel = (CustomizedInfoItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == i) {
            this.item = (ValueConsumer) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and causes another pass.
            this.mDirtyFlags = 0;
        }
        CustomizedInfoItem customizedInfoItem = this.viewModel;
        // Mask 11 is bits 1, 2 and 8: the texts depend on the field, the view model or a full
        // invalidation, but not on item.
        long infoFlags = j & 11;
        ObservableField<CustomizedInfoBean> observableField;
        CustomizedInfoBean customizedInfoBean;
        String createTime;
        String orderStatus;
        String nickname;
        String statusDes;
        String schemeTypeDesc;
        String appointmentTime;
        boolean isEmpty;
        // Bits 0x10 to 0x200 are set here to choose how the appointment text is built
        if (infoFlags != 0) {
            if (customizedInfoItem != null) {
                observableField = customizedInfoItem.customizedInfo;
            } else {
                observableField = null;
            }
            // Registers the current field under local id 0, the id onFieldChange checks; with no
            // view model the field passed is null.
            updateRegistration(0, observableField);
            if (observableField != null) {
                customizedInfoBean = observableField.get();
            } else {
                customizedInfoBean = null;
            }
            if (customizedInfoBean != null) {
                createTime = customizedInfoBean.getCreateTime();
                orderStatus = customizedInfoBean.getOrderStatus();
                nickname = customizedInfoBean.getNickname();
                statusDes = customizedInfoBean.statusDes;
                schemeTypeDesc = customizedInfoBean.schemeTypeDesc;
                appointmentTime = customizedInfoBean.appointmentTime;
            } else {
                schemeTypeDesc = null;
                appointmentTime = null;
                statusDes = null;
                createTime = null;
                orderStatus = null;
                nickname = null;
            }
            // An empty or null appointmentTime sets bit 512, which later replaces the name text
            // with R.string.app_default_data; otherwise bit 256 leads on to the work-period
            // checks.
            isEmpty = TextUtils.isEmpty(appointmentTime);
            if (infoFlags != 0) {
                if (isEmpty) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
        } else {
            schemeTypeDesc = null;
            appointmentTime = null;
            observableField = null;
            customizedInfoBean = null;
            statusDes = null;
            orderStatus = null;
            createTime = null;
            isEmpty = false;
            nickname = null;
        }
        long appointmentFlags = j & 256;
        String workPeriod;
        boolean isEmpty2;
        if (appointmentFlags != 0) {
            if (customizedInfoItem != null) {
                observableField = customizedInfoItem.customizedInfo;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                customizedInfoBean = observableField.get();
            }
            if (customizedInfoBean != null) {
                workPeriod = customizedInfoBean.workPeriod;
            } else {
                workPeriod = null;
            }
            // Bit 128 means workPeriod is empty and appointmentTime is shown unchanged; bit 64
            // means it is set and gets looked up in DirectoryCache.
            isEmpty2 = TextUtils.isEmpty(workPeriod);
            if (appointmentFlags != 0) {
                if (isEmpty2) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
        } else {
            workPeriod = null;
            isEmpty2 = false;
        }
        boolean z2;
        DirectoryData.DirectoryDetailInfo directoryDetailInfo;
        if ((j & 192) != 0) {
            if (customizedInfoItem != null) {
                observableField = customizedInfoItem.customizedInfo;
            }
            z2 = false;
            updateRegistration(0, observableField);
            if (observableField != null) {
                customizedInfoBean = observableField.get();
            }
            long workPeriodFlags = j & 64;
            if (workPeriodFlags != 0) {
                // Looks up workPeriod in DirectoryCache under 1075. A null result sets bit 32, so
                // only R.string.app_empty is appended; otherwise bit 16 appends that string plus
                // the entry's dictValue.
                directoryDetailInfo = DirectoryCache.getDetail(1075, customizedInfoBean != null ? customizedInfoBean.workPeriod : workPeriod);
                if (directoryDetailInfo == null) {
                    z2 = true;
                }
                if (workPeriodFlags != 0) {
                    if (z2) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
            } else {
                directoryDetailInfo = null;
            }
            if (customizedInfoBean != null) {
                appointmentTime = customizedInfoBean.appointmentTime;
            }
        } else {
            z2 = false;
            directoryDetailInfo = null;
        }
        String valueOf = (j & 16) != 0 ? this.nameText.getResources().getString(R.string.app_empty) + directoryDetailInfo.dictValue : null;
        // Example: appointmentTime "10:00" with a work period found in the cache gives "10:00" +
        // the R.string.app_empty text + dictValue. If the lookup returns null, it gives "10:00" +
        // the R.string.app_empty text alone.
        String text = (j & 64) != 0 ? appointmentTime + (z2 ? this.nameText.getResources().getString(R.string.app_empty) : valueOf) : null;
        // Under bit 256, a non-empty workPeriod swaps in the composed text; with an empty
        // workPeriod, appointmentTime stays as read from the bean.
        if ((j & 256) != 0) {
            if (!isEmpty2) {
                appointmentTime = text;
            }
        } else {
            appointmentTime = null;
        }
        long textFlags = j & 11;
        if (textFlags != 0) {
            if (isEmpty) {
                appointmentTime = this.nameText.getResources().getString(R.string.app_default_data);
            }
        } else {
            appointmentTime = null;
        }
        // All six texts are written together from one bean snapshot. A null bean or view model
        // writes null to five of them, and the name text gets R.string.app_default_data because
        // the appointment time is then empty.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, appointmentTime);
            TextViewBindingAdapter.setText(this.durationText, statusDes);
            TextViewBindingAdapter.setText(this.amountText, createTime);
            TextViewBindingAdapter.setText(this.planText, schemeTypeDesc);
            TextViewBindingAdapter.setText(this.cloneNameText, orderStatus);
            TextViewBindingAdapter.setText(this.clonePeriodText, nickname);
        }
        // The listener is set only on a full invalidation; the constructor's invalidateAll makes
        // the first pass attach it.
        if ((j & 8) != 0) {
            this.periodText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        CustomizedInfoItem customizedInfoItem = this.viewModel;
        ValueConsumer<CustomizedInfoBean> valueConsumer = this.item;
        boolean z = false;
        boolean z2 = true;
        if (!(valueConsumer != null) || !(customizedInfoItem != null)) {
            z2 = false;
        }
        if (z2) {
            ObservableField<CustomizedInfoBean> customizedInfo = customizedInfoItem.customizedInfo;
            if (customizedInfo != null) {
                z = true;
            }
            if (z) {
                valueConsumer.accept(customizedInfo.get());
            }
        }
    }
}
