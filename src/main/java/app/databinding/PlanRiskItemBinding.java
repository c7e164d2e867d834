/*
 * Binds an additional-risk plan row: the PlanAdditionalRiskItem variable holds an observable bean,
 * and executeBindings reads its amount, period, duration, plan and product fields, converts them
 * through DirectoryCache and writes each result into two text views, showing a slash string when
 * it is empty. Three dirty bits drive the refresh: 8 from invalidateAll, 2 from setting the plan
 * info and 1 from a change in the observed bean, and the mask 0xB catches any of them. Each pass
 * re-registers the bean as local field 0 so its later changes reach onFieldChange.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.PlanAdditionalRiskBean;

import app.base.BaseApplication;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data2.DirectoryCache;
import app.plan.item.PlanAdditionalRiskItem;
import app.ui2.ValueConsumer;

public class PlanRiskItemBinding extends PlanSummaryBinding
 {

    /**
     * Only the background view and the bottom barrier are registered by id; mapBindings fills the
     * ten text view slots from the views' tags.
     */
    public static final SparseIntArray viewIdIndex;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the observed bean changed, 2 means plan info was set and 8 means a full refresh;
     * higher bits are written inside executeBindings to record empty or non-empty outcomes.
     */
    public long dirtyFlags;

    public PlanRiskItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Thirteen slots: the root at 0, the ten bound text views at 1 to 10, the background at 11
        // and the barrier at 12.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, viewIdIndex));
    }

    private PlanRiskItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used by updateRegistration(0,
        // ...); text view slots are passed in the superclass's parameter order, not by index.
        super(dataBindingComponent, root, 1, (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[11], (Barrier)bindings[12]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags on the bound text views removes the markers mapBindings used to find
        // them.
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        this.tvDisCount.setTag(null);
        this.tvFee.setTag(null);
        this.tvMoneyIcon2.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemark.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTimeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 and requests a rebind, so the first executeBindings pass fills every text
        // view.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlanAdditionalRiskItem item = this.mPlanInfo;
        boolean amountEmpty = false;
        // Non-zero when any of bits 1, 2 or 8 is set; only then is the bean read.
        long infoDirty = dirty & 0xBL;
        String insurancePlan;
        String amount;
        String duration;
        boolean planEmpty;
        String period;
        boolean durationEmpty;
        String productName;
        boolean periodEmpty;
        if (infoDirty != 0L) {
            ObservableField<PlanAdditionalRiskBean> riskInfo;
            if (item != null) {
                riskInfo = item.riskInfo;
            } else {
                riskInfo = null;
            }
            // Registers the observable as local field 0 so a later change to it calls
            // onFieldChange; a null argument removes the earlier registration.
            this.updateRegistration(0, riskInfo);
            PlanAdditionalRiskBean bean;
            if (riskInfo != null) {
                bean = riskInfo.get();
            } else {
                bean = null;
            }
            String basicInsuranceAmount;
            String pbName;
            String insuranceDuration;
            boolean isMainProduct;
            String paymentPeriod;
            // With no bean, every source field is null and isMainProduct is false, so the
            // additional-product name string is used with a null name argument.
            if (bean != null) {
                basicInsuranceAmount = bean.basicInsuranceAmount;
                pbName = bean.pbName;
                insuranceDuration = bean.insuranceDuration;
                isMainProduct = bean.isMainProduct;
                insurancePlan = bean.insurancePlan;
                paymentPeriod = bean.paymentPeriod;
            } else {
                paymentPeriod = null;
                basicInsuranceAmount = null;
                pbName = null;
                insuranceDuration = null;
                isMainProduct = false;
                insurancePlan = null;
            }
            if (infoDirty != 0L) {
                // Records main versus additional product in bit 0x200000 or 0x100000; both lie
                // outside 0xB, so the later masked checks are unaffected.
                dirty |= isMainProduct ? 0x200000L : 0x100000L;
            }
            // Each raw field is mapped for display through DirectoryCache before the emptiness
            // tests, so a value that maps to an empty string is also shown as a slash.
            amount = DirectoryCache.formatWan(basicInsuranceAmount);
            duration = DirectoryCache.getProductDictValue(insuranceDuration);
            boolean additional = !isMainProduct;
            planEmpty = TextUtils.isEmpty(insurancePlan);
            period = DirectoryCache.getRiskDictValue(paymentPeriod);
            if ((dirty & 0xBL) != 0L) {
                dirty |= planEmpty ? (0x8000L | 0x20000L) : (0x4000L | 0x10000L);
            }
            amountEmpty = TextUtils.isEmpty(amount);
            durationEmpty = TextUtils.isEmpty(duration);
            // A main product uses the main-product name string and any other product the
            // additional-product string, both formatted with pbName; for example, a bean with
            // isMainProduct true puts pbName into app_main_product_plan_name, and that text goes
            // to tvMoneyIcon2 and tvTimeText.
            if (!additional) {
                productName = BaseApplication.getInstance().getResources().getString(R.string.app_main_product_plan_name, pbName);
            } else if (additional) {
                productName = BaseApplication.getInstance().getResources().getString(R.string.app_additional_product_plan_name, pbName);
            } else {
                productName = "";
            }
            periodEmpty = TextUtils.isEmpty(period);
            if ((dirty & 0xBL) != 0L) {
                dirty |= amountEmpty ? (0x20L | 0x800L) : (0x10L | 0x400L);
            }
            if ((dirty & 0xBL) != 0L) {
                dirty |= durationEmpty ? (0x200L | 0x2000L) : (0x100L | 0x1000L);
            }
            if ((dirty & 0xBL) != 0L) {
                dirty |= periodEmpty ? (0x80L | 0x80000L) : (0x40L | 0x40000L);
            }
        } else {
            period = null;
            amount = null;
            productName = null;
            periodEmpty = false;
            duration = null;
            insurancePlan = null;
            planEmpty = false;
            durationEmpty = false;
        }
        // Still equal to infoDirty, since every bit ORed in above lies outside 0xB.
        long bindDirty = dirty & 0xBL;
        String cloneAmount;
        String mainPeriod;
        String cloneDuration;
        String clonePlan;
        // empty values are shown as a slash
        if (bindDirty != 0L) {
            // Each value feeds two views: one gets it through a clone variable, the other through
            // the original variable, which is overwritten with the slash string when empty; for
            // example, an empty period makes both tvStatus and tvFee show app_slash.
            cloneAmount = amountEmpty ? this.tvDisCount.getResources().getString(R.string.app_slash) : amount;
            mainPeriod = periodEmpty ? this.tvStatus.getResources().getString(R.string.app_slash) : period;
            cloneDuration = durationEmpty ? this.tvAmount.getResources().getString(R.string.app_slash) : duration;
            if (amountEmpty) {
                amount = this.tvRemark.getResources().getString(R.string.app_slash);
            }
            if (durationEmpty) {
                duration = this.tvName.getResources().getString(R.string.app_slash);
            }
            clonePlan = planEmpty ? this.tvCount.getResources().getString(R.string.app_slash) : insurancePlan;
            if (planEmpty) {
                insurancePlan = this.tvOrderType.getResources().getString(R.string.app_slash);
            }
            if (periodEmpty) {
                period = this.tvFee.getResources().getString(R.string.app_slash);
            }
        } else {
            // With none of the low bits dirty, the guarded block below is skipped and the views
            // keep their current text.
            period = null;
            cloneAmount = null;
            mainPeriod = null;
            amount = null;
            duration = null;
            clonePlan = null;
            cloneDuration = null;
            insurancePlan = null;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, cloneDuration);
            TextViewBindingAdapter.setText(this.tvCount, clonePlan);
            TextViewBindingAdapter.setText(this.tvDisCount, cloneAmount);
            TextViewBindingAdapter.setText(this.tvFee, period);
            // The product name is written to both tvMoneyIcon2 and tvTimeText.
            TextViewBindingAdapter.setText(this.tvMoneyIcon2, productName);
            TextViewBindingAdapter.setText(this.tvName, duration);
            TextViewBindingAdapter.setText(this.tvOrderType, insurancePlan);
            TextViewBindingAdapter.setText(this.tvRemark, amount);
            TextViewBindingAdapter.setText(this.tvStatus, mainPeriod);
            TextViewBindingAdapter.setText(this.tvTimeText, productName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is set only here, marking a refresh of every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the observed bean, is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> riskInfo = (ObservableField<?>) object;
        // fieldId 0 signals a change of the whole observable, as when ObservableField.set is
        // called; setting bit 1 makes the next pass reread the bean, and returning true tells the
        // binding to schedule that pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4: plan info, 5: plan detail
        if (4 == variableId) {
            // Setting plan info marks bit 2, notifies listeners of property 4 and requests a
            // rebind so the text views are refreshed from the new item.
            this.mPlanInfo = (PlanAdditionalRiskItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            if (5 != variableId) {
                return false;
            }
            // The plan detail is stored without a dirty bit or rebind request, so setting it alone
            // refreshes no view.
            this.mPlanDetail = (ValueConsumer) variable;
        }
        return true;
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.v_bg, 11);
        viewIdIndex.put(R.id.v_guide_bottom, 12);
    }
}
