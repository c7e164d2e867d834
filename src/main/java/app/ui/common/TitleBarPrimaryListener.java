/*
 * Forwards a title bar click to the stored right-click callback without passing on the clicked
 * view. A null callback makes the click do nothing.
 */
package app.ui.common;

import android.view.View;

import com.fs.lib_common.widget.CommonTitleBarView;

public final class TitleBarPrimaryListener implements View.OnClickListener {
    public final CommonTitleBarView.OnRightClickListener callback;

    @Override
    public final void onClick(View v) {
        CommonTitleBarView.OnRightClickListener rightClickListener = this.callback;
        int i = CommonTitleBarView.NONE;
        if (rightClickListener != null) {
            rightClickListener.onClick();
        }
    }

    public TitleBarPrimaryListener(CommonTitleBarView.OnRightClickListener callback) {
        this.callback = callback;
    }
}
