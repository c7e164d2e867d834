package app.ui;

import com.fs.diyi.ui.OuterClientClueActivity;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Refresh listener for the clue list.
 */
public class OuterClientClueRefreshListener implements RecyclerArrayAdapter.OnErrorListener {
    public final OuterClientClueActivity activity;

    public OuterClientClueRefreshListener(OuterClientClueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        // Both callbacks make the same adapter call, so either event refreshes the list in the
        // same way.
        this.activity.clueAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        this.activity.clueAdapter.resumeMore();
    }
}
