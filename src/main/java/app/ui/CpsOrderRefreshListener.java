package app.ui;

import com.fs.diyi.ui.CPSAPIOrderActivity;

/**
 * onErrorClick() and onErrorShow() make the same adapter call, so both events are handled identically.
 */
public class CpsOrderRefreshListener implements com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnErrorListener {
    public final CPSAPIOrderActivity activity;

    public CpsOrderRefreshListener(CPSAPIOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        activity.orderListAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        activity.orderListAdapter.resumeMore();
    }

}
