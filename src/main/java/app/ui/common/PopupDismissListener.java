/*
 * Click handler for the popup's background. It closes the popup through dismissIfShowing, so a tap
 * after the popup has stopped showing does nothing.
 */
package app.ui.common;

import android.view.View;

import java.util.Objects;

public final class PopupDismissListener implements View.OnClickListener {
    public final AnimatedPopupWindow popup;

    @Override
    public final void onClick(View v) {
        AnimatedPopupWindow popup = this.popup;
        Objects.requireNonNull(popup);
        AnimatedPopupWindow.dismissIfShowing(popup);
    }

    public PopupDismissListener(AnimatedPopupWindow popup) {
        this.popup = popup;
    }
}
