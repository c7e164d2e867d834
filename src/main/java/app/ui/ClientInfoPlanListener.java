/*
 * Calls resumeMore on the activity's planAdapter both when the adapter's load-more error view is
 * shown and when it is tapped.
 */
package app.ui;

import com.fs.diyi.ui.ClientInfoActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ClientInfoPlanListener implements RecyclerArrayAdapter.OnErrorListener {
    public final ClientInfoActivity activity;

    public ClientInfoPlanListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorShow() {
        activity.planAdapter.resumeMore();
    }

    @Override
    public void onErrorClick() {
        activity.planAdapter.resumeMore();
    }

}
