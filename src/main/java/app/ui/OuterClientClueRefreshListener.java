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
        // Loading stays paused while the error footer is shown; a click on it resumes loading.
        this.activity.clueAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        // Nothing to do: the error footer stays until it is clicked.
    }
}
