/*
 * Listens for the error footer of ClientInfoActivity's follow-up list. Both a click on the footer
 * and the footer appearing call resumeMore on followUpAdapter, so loading more starts again at
 * once.
 */
package app.ui;

import com.fs.diyi.ui.ClientInfoActivity;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ClientInfoRefreshListener implements RecyclerArrayAdapter.OnErrorListener {
    public final ClientInfoActivity activity;

    public ClientInfoRefreshListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        activity.followUpAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        activity.followUpAdapter.resumeMore();
    }
}
