/*
 * Reacts to a payment-status tab choice on the order list. It redraws the tabs, stores the chosen
 * status as the filter, goes back to page 1 and reloads the orders.
 */
package app.ui;

import com.fs.diyi.ui.CPSAPIOrderActivity;

import app.ui.adapter.PayStatusTabAdapter;

public class CpsOrderFilterListener implements PayStatusTabAdapter.TabSelectListener {
    public final CPSAPIOrderActivity activity;

    public CpsOrderFilterListener(CPSAPIOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int status) {
        activity.statusTabAdapter.notifyDataSetChanged();
        activity.statusFilter = status;
        activity.pageIndex = 1;
        activity.loadOrders();
    }
}
