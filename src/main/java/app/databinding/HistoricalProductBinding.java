/*
 * Shows one historical product row in three text views: the planned amount, a period summary and
 * the product name, all read from an observable product field on the item view model. setVariable
 * stores the view model and raises a dirty bit, and the observed field reports changes through
 * onFieldChange. executeBindings takes and clears the bits under a lock, then recomputes the
 * texts. It chooses the middle text by setting extra bits through stages that depend on earlier
 * ones, so those stages must keep their order.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.HistoryProductBean;

import app.plan.item.HistoricalProductItem;
import app.data2.DirectoryCache;
import app.ui2.ValueConsumer;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HistoricalProductBinding extends ItemViewModelBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the background view is found by id, in slot 4; slots 1 to 3 are the bound text
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.v_bg, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoricalProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, three text views and the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HistoricalProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the view model's product
        // field. The text views reach the superclass in slot order 3, 2, 1, matching its parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound text views also lose their mapping tags once mapping is done.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this class's full-rebind bit. It is part of the 0xb mask that gates every
                // text, so a full rebind refreshes all three views.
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
        boolean variableSet = true;
            // Id 4 takes the view model, sets 0x2 and requests a rebind. Id 5 only stores the
            // callback: it sets no bit and executeBindings never reads it, so changing it starts
            // no pass. Any other id returns false.
            if (4 == variableId) {
                this.viewModel = (HistoricalProductItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
            }
            else if (5 == variableId) {
                this.callback = (ValueConsumer) variable;
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoricalProduct((androidx.databinding.ObservableField<com.fs.lib_common.network.bean.HistoryProductBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoricalProduct(androidx.databinding.ObservableField<com.fs.lib_common.network.bean.HistoryProductBean> ViewModelHistoricalProduct, int fieldId) {
        // Field id 0 means the whole value changed. Only then is 0x1 raised so the next pass
        // rereads the product; other ids return false.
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoricalProductItem viewModel = this.viewModel;
        boolean bothPeriodsNotEmpty = false;
        ObservableField<HistoryProductBean> viewModelHistoricalProduct;
        HistoryProductBean viewModelHistoricalProductGet;
        String viewModelHistoricalProductProductName;
        boolean viewModelHistoricalProductIsEmpty;
        String viewModelHistoricalProductGetAmountPlan;
        // the extra dirty-flag bits select which branch of the second text gets evaluated
        if ((dirtyFlags & 0xbL) != 0) {
            // A null view model or null product gives null texts and isEmpty false. That routes
            // the row down the non-empty path, where the null periods end in the slash text.
            if (viewModel != null) {
                viewModelHistoricalProduct = viewModel.historyProduct;
            }
            else {
                viewModelHistoricalProduct = null;
            }
            // Registers the current product field as local field 0, so its later changes reach
            // onFieldChange.
            updateRegistration(0, viewModelHistoricalProduct);
            if (viewModelHistoricalProduct != null) {
                viewModelHistoricalProductGet = viewModelHistoricalProduct.get();
            }
            else {
                viewModelHistoricalProductGet = null;
            }
            if (viewModelHistoricalProductGet != null) {
                viewModelHistoricalProductProductName = viewModelHistoricalProductGet.getProductName();
                viewModelHistoricalProductIsEmpty = viewModelHistoricalProductGet.isEmpty;
                viewModelHistoricalProductGetAmountPlan = viewModelHistoricalProductGet.getAmountPlan();
            }
            else {
                viewModelHistoricalProductIsEmpty = false;
                viewModelHistoricalProductProductName = null;
                viewModelHistoricalProductGetAmountPlan = null;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // 0x80 marks an empty product and 0x40 a non-empty one; only 0x40 leads into the
                // period stages below.
                if (viewModelHistoricalProductIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            viewModelHistoricalProduct = null;
            viewModelHistoricalProductGet = null;
            viewModelHistoricalProductIsEmpty = false;
            viewModelHistoricalProductGetAmountPlan = null;
            viewModelHistoricalProductProductName = null;
        }

        String viewModelHistoricalProductInsureDuration;
        boolean insureDurationNotEmpty;
        // Tests the insure duration. 0x20 and 0x800 mean it has text; 0x10 and 0x400 mean it is
        // null or empty.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelHistoricalProduct = viewModel.historyProduct;
            }
            updateRegistration(0, viewModelHistoricalProduct);
            if (viewModelHistoricalProduct != null) {
                viewModelHistoricalProductGet = viewModelHistoricalProduct.get();
            }
            if (viewModelHistoricalProductGet != null) {
                viewModelHistoricalProductInsureDuration = viewModelHistoricalProductGet.insureDuration;
            }
            else {
                viewModelHistoricalProductInsureDuration = null;
            }
            insureDurationNotEmpty = !TextUtils.isEmpty(viewModelHistoricalProductInsureDuration);
            if ((dirtyFlags & 0x40L) != 0) {
                if (insureDurationNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (insureDurationNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            viewModelHistoricalProductInsureDuration = null;
            insureDurationNotEmpty = false;
        }

        String viewModelHistoricalProductPaymentPeriod;
        boolean paymentPeriodNotEmpty;
        String insureDurationText;
        // Mask 0x830 gathers the duration bits that need more work; 0x20 turns the duration into
        // display text through the product dictionary.
        if ((dirtyFlags & 0x830L) != 0) {
            if (viewModel != null) {
                viewModelHistoricalProduct = viewModel.historyProduct;
            }
            updateRegistration(0, viewModelHistoricalProduct);
            if (viewModelHistoricalProduct != null) {
                viewModelHistoricalProductGet = viewModelHistoricalProduct.get();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelHistoricalProductGet != null) {
                    viewModelHistoricalProductInsureDuration = viewModelHistoricalProductGet.insureDuration;
                }
                insureDurationText = DirectoryCache.getProductDictValue(viewModelHistoricalProductInsureDuration);
            }
            else {
                insureDurationText = null;
            }
            // The payment period is read when the duration is present (0x800) or missing (0x10).
            // Its emptiness bits 0x200 and 0x100 are set only when the duration is missing,
            // because then the payment side alone decides the text.
            if ((dirtyFlags & 0x810L) != 0) {
                if (viewModelHistoricalProductGet != null) {
                    viewModelHistoricalProductPaymentPeriod = viewModelHistoricalProductGet.paymentPeriod;
                }
                else {
                    viewModelHistoricalProductPaymentPeriod = null;
                }
                paymentPeriodNotEmpty = !TextUtils.isEmpty(viewModelHistoricalProductPaymentPeriod);
                if ((dirtyFlags & 0x10L) != 0) {
                    if (paymentPeriodNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                viewModelHistoricalProductPaymentPeriod = null;
                paymentPeriodNotEmpty = false;
            }
        }
        else {
            insureDurationText = null;
            viewModelHistoricalProductPaymentPeriod = null;
            paymentPeriodNotEmpty = false;
        }

        // Both periods count as present only when the duration has text and the payment period
        // does too. 0x2000 marks that case and 0x1000 every other non-empty case.
        if ((dirtyFlags & 0x40L) != 0) {
            if (insureDurationNotEmpty) {
                bothPeriodsNotEmpty = paymentPeriodNotEmpty;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (bothPeriodsNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        String paymentPeriodText;
        String paymentPeriodWithSlash;
        if ((dirtyFlags & 0x2200L) != 0) {
            // The payment period goes through the risk dictionary, not the product dictionary used
            // for the duration. Under 0x2000 the app_slash string is appended to it.
            paymentPeriodText = DirectoryCache.getRiskDictValue(viewModelHistoricalProductGet != null ? viewModelHistoricalProductGet.paymentPeriod : viewModelHistoricalProductPaymentPeriod);
            if ((dirtyFlags & 0x2000L) != 0) {
                paymentPeriodWithSlash = new StringBuilder().append(paymentPeriodText).append(this.tvSecond.getResources().getString(R.string.app_slash)).toString();
            }
            else {
                paymentPeriodWithSlash = null;
            }
        }
        else {
            paymentPeriodText = null;
            paymentPeriodWithSlash = null;
        }

        String secondText;
        // With both periods present, the second text is payment text, slash string, duration text;
        // for example P and D give P, slash, D.
        if ((dirtyFlags & 0x2000L) != 0) {
            insureDurationText = DirectoryCache.getProductDictValue(viewModelHistoricalProductInsureDuration);
            secondText = paymentPeriodWithSlash + insureDurationText;
        }
        else {
            secondText = null;
        }
        // When the duration is missing, an empty payment period falls back to the slash string;
        // otherwise its dictionary text stays.
        if ((dirtyFlags & 0x10L) != 0) {
            if (!paymentPeriodNotEmpty) {
                paymentPeriodText = this.tvSecond.getResources().getString(R.string.app_slash);
            }
        }
        else {
            paymentPeriodText = null;
        }
        // When the duration is present but the payment is missing, this keeps the duration text
        // from the 0x20 stage. When the duration is missing, it takes the payment-side text just
        // chosen.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!insureDurationNotEmpty) {
                insureDurationText = paymentPeriodText;
            }
        }
        else {
            insureDurationText = null;
        }
        // Example: an empty duration and an empty payment pass through 0x10, 0x100 and 0x1000, so
        // secondText becomes the slash string.
        if ((dirtyFlags & 0x40L) != 0) {
            if (!bothPeriodsNotEmpty) {
                secondText = insureDurationText;
            }
        }
        else {
            secondText = null;
        }
        // An empty product overrides everything with the slash string. 0x40 was never set on that
        // path, so secondText was still null here.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModelHistoricalProductIsEmpty) {
                secondText = this.tvSecond.getResources().getString(R.string.app_slash);
            }
        }
        else {
            secondText = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // All three texts are written together whenever the view model, its product field or a
            // full rebind is dirty.
            TextViewBindingAdapter.setText(this.tvFirst, viewModelHistoricalProductGetAmountPlan);
            TextViewBindingAdapter.setText(this.tvSecond, secondText);
            TextViewBindingAdapter.setText(this.tvThird, viewModelHistoricalProductProductName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
