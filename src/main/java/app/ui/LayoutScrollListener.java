/*
 * One-shot layout listener that records the refresh layout's on-screen y into loadState, the value
 * ClientAppBarListener compares against.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.fs.diyi.ui.ClientInfoActivity;

public class LayoutScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ClientInfoActivity activity;

    public LayoutScrollListener(ClientInfoActivity clientInfoActivity) {
        this.activity = clientInfoActivity;
    }

    @Override
    public void onGlobalLayout() {
        int[] tabLocation = new int[2];
        this.activity.binding.refreshLayout.getLocationOnScreen(tabLocation);
        this.activity.loadState = tabLocation[1];

        // Removing itself means it runs only on the first layout pass after it is registered.
        this.activity.binding.refreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
