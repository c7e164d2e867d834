package app.ui;

import com.fs.diyi.ui.ClientInfoActivity;

import lib.widget.callback.ResultCallback;

/**
 * Refreshes the plan list on both success and failure, so either outcome redraws it the same way.
 */
public class ClientInfoPlanListener implements ResultCallback {
    public final ClientInfoActivity activity;

    public ClientInfoPlanListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.planAdapter.refreshData();
    }

    @Override
    public void onFailure() {
        activity.planAdapter.refreshData();
    }

}
