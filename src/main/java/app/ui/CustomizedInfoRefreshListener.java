/*
 * Error listener for the list adapter's load-more footer that calls resumeMore both when the error
 * view appears and when it is tapped.
 */
package app.ui;

import com.fs.diyi.ui.CustomizedInfoActivity;

public class CustomizedInfoRefreshListener implements com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnErrorListener {
    public final CustomizedInfoActivity activity;

    public CustomizedInfoRefreshListener(CustomizedInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        activity.listAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        activity.listAdapter.resumeMore();
    }
}
