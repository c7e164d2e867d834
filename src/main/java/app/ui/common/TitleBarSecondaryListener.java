/*
 * Forwards a title bar click to the stored left-click callback without passing on the clicked
 * view. A null callback leaves the click with no effect.
 */
package app.ui.common;

import android.view.View;

import com.fs.lib_common.widget.CommonTitleBarView;

public final class TitleBarSecondaryListener implements View.OnClickListener {
    public final CommonTitleBarView.OnLeftClickListener callback;

    @Override
    public final void onClick(View v) {
        CommonTitleBarView.OnLeftClickListener leftClickListener = this.callback;
        int i = CommonTitleBarView.NONE;
        if (leftClickListener != null) {
            leftClickListener.onClick();
        }
    }

    public TitleBarSecondaryListener(CommonTitleBarView.OnLeftClickListener callback) {
        this.callback = callback;
    }
}
