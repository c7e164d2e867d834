/*
 * Handles the delete-product dialog. Index 0 acts on the whole plan: it deletes the scheme when
 * something is selected and otherwise finishes the activity. Any other index removes the matching
 * product from both the item list and the prospectus list. It then recomputes the premium total,
 * which is written as text into schemeUuid. SaveProspectusDialogCallback later copies that value
 * into annualPremiumSum.
 */
package app.login;

import android.text.TextUtils;

import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.mvvmui.entiy.ProductEditNotificationBean;
import com.fs.lib_common.network.bean.PlanProductBean;

import java.util.Iterator;
import java.util.Locale;

import app.plan.item.ProductionPlanItem;
import app.ui2.ViewModelHolder;
import app.ui.common.CommonDialog;

public class ProductDeleteCallback implements CommonDialog.TwoButtonListener {
    public final ProductionPlanActivity activity;
    public final int index;
    public final ProductEditNotificationBean notification;

    public ProductDeleteCallback(ProductionPlanActivity activity, int index, ProductEditNotificationBean notification) {
        this.activity = activity;
        this.index = index;
        this.notification = notification;
    }

    @Override
    public void onRightClick() {
        // The return skips the premium recalculation, since the whole plan is deleted or the page
        // closes.
        if (index == 0) {
            if (activity.viewModel.hasSelection.get()) {
                activity.viewModel.deleteScheme();
            } else {
                activity.finish();
            }
            return;
        }
        list:
        for (final ViewModelHolder holder : activity.viewModel.items) {
            if (holder instanceof ProductionPlanItem) {
                final ProductionPlanItem item = (ProductionPlanItem) holder;
                // Items are matched by identity of the ObservableField the notification carries.
                // The loop is left right after items.remove, so the for-each iterator is never
                // advanced over the changed list.
                if (item.product == notification.observableField) {
                    activity.viewModel.items.remove(holder);
                    Iterator<PlanProductBean> iterator = activity.viewModel.prospectus.get().list.iterator();
                    while (iterator.hasNext()) {
                        PlanProductBean product = iterator.next();
                        if (product != item.product.get()) continue;
                        activity.viewModel.prospectus.get().list.remove(product);
                        break list; // 退出最外层 for 循环
                    }
                    // This break also leaves the outer loop, in the case where the item's bean was
                    // not found in the prospectus list.
                    break;
                }
            }
        }
        double total = 0;
        boolean hasCreateProspectus = false;
        for (PlanProductBean product : activity.viewModel.prospectus.get().list) {
            if (!product.isCreateProspectus) {
                total += TextUtils.isEmpty(product.annualPremium) ? 0 : Double.parseDouble(product.annualPremium);
            } else {
                hasCreateProspectus = true;
            }
        }
        // Only products without isCreateProspectus add to the total, and an empty premium counts
        // as 0. For example, "1200.5" and "300" give 1500.5, stored as "1500.50". A zero total is
        // stored as "0", or as an empty string when some product has isCreateProspectus set.
        if (hasCreateProspectus && total == 0d) {
            activity.viewModel.schemeUuid.set("");
        } else {
            activity.viewModel.schemeUuid.set(total == 0d ? "0" : String.format(Locale.CHINA, "%.2f", total));
        }
        activity.viewModel.schemeUuid.notifyChange();
    }

    @Override
    public void onLeftClick() {
        activity.deleteProductDialog.dismiss();
        activity.deleteProductDialog = null;
    }
}
