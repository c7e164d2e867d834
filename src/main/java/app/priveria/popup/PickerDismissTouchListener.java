/*
 * Touch interceptor that dismisses a HealthConditionPopup on a touch outside it, returning false
 * so the event is still handled as usual.
 */
package app.priveria.popup;

import android.view.MotionEvent;
import android.view.View;

public class PickerDismissTouchListener implements View.OnTouchListener {

    public final HealthConditionPopup popup;

    public PickerDismissTouchListener(HealthConditionPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss();
        }
        return false;
    }
}
