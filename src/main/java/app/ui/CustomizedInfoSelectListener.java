/*
 * Reacts to a pay status tab being chosen: it refreshes the tab strip, stores the chosen order
 * status on the activity, and reloads the customized info list starting from page 1.
 */
package app.ui;

import com.fs.diyi.ui.CustomizedInfoActivity;

import app.ui.adapter.PayStatusTabAdapter;

public class CustomizedInfoSelectListener implements PayStatusTabAdapter.TabSelectListener {
    public final CustomizedInfoActivity activity;

    public CustomizedInfoSelectListener(CustomizedInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int orderStatus) {
        activity.tabAdapter.notifyDataSetChanged();
        activity.orderStatus = orderStatus;
        activity.pageNo = 1;
        activity.loadList();
    }
}
