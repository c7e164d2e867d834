/*
 * Close-button handler for the title bar. It finishes the hosting activity when the bar's context
 * is directly an Activity; otherwise, as with a wrapped context, the tap has no effect.
 */
package app.ui.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.widget.CommonTitleBarView;

public final class TitleBarCloseListener implements View.OnClickListener {
    public final CommonTitleBarView titleBar;

    @Override
    public final void onClick(View v) {
        ViewGroup titleBar = this.titleBar;
        if (titleBar.getContext() != null && (titleBar.getContext() instanceof Activity)) {
            ((Activity) titleBar.getContext()).finish();
        }
    }

    public TitleBarCloseListener(CommonTitleBarView titleBar) {
        this.titleBar = titleBar;
    }
}
