/*
 * Listens for the error footer of ClientInfoActivity's customized list. Both a click on the footer
 * and the footer appearing call resumeMore on customizedAdapter, so loading more starts again
 * without waiting for a tap.
 */
package app.ui;

import com.fs.diyi.ui.ClientInfoActivity;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ClientInfoSecondRefreshListener implements RecyclerArrayAdapter.OnErrorListener {
    public final ClientInfoActivity activity;

    public ClientInfoSecondRefreshListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        this.activity.customizedAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        this.activity.customizedAdapter.resumeMore();
    }
}
