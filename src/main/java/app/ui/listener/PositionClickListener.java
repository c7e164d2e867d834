/*
 * Binds a fixed item position to a click, so one PositionClickCallback can serve many views and
 * receive both the position and the clicked view.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickCallback callback;
    public final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }
}
