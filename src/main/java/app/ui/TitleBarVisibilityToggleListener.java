/*
 * Right-button handler on CPSAPIOrderActivity's title bar. It flips the activity's visibleState,
 * redraws the whole order list through notifyDataSetChanged, and swaps the button image to the
 * visible or invisible icon to match the new state.
 */
package app.ui;

import com.fs.diyi.R;
import com.fs.diyi.ui.CPSAPIOrderActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public final class TitleBarVisibilityToggleListener implements CommonTitleBarView.OnRightClickListener {
    public final CPSAPIOrderActivity activity;

    public TitleBarVisibilityToggleListener(CPSAPIOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        CPSAPIOrderActivity a = this.activity;
        a.visibleState = !a.visibleState;
        a.orderListAdapter.notifyDataSetChanged();
        a.binding.titleBar.setRightBtnImage(a.visibleState ? R.drawable.app_ic_visible : R.drawable.app_ic_invisible);
    }
}
