/*
 * Touch handler that hides the client type label and shows the editable client name field in its
 * place, with focus moved to the field.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.fs.diyi.ui.ClientInfoManageActivity;

public class ClientInfoTouchListener implements View.OnTouchListener {

    public final ClientInfoManageActivity activity;

    public ClientInfoTouchListener(ClientInfoManageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.binding.etClientName.setVisibility(View.VISIBLE);
        activity.binding.etClientName.requestFocus();
        activity.binding.tvClientType.setVisibility(View.GONE);
        // Returning true consumes the touch, so the view's own click handling never receives it.
        return true;
    }
}
