package app.core.main.ui;

import com.fs.diyi.ui.ClientInfoActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Retry listener for the plan list.
 */
public class PlanRetryListener implements RecyclerArrayAdapter.OnErrorListener {
    public final ClientInfoActivity activity;

    public PlanRetryListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        activity.planAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        activity.planAdapter.resumeMore();
    }
}
