/*
 * Implements the ellipsis-edit event listener for AutoEllipsEditText and keeps the client info
 * activity it was built with in a final field.
 */
package app.ui;

import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.diyi.ui.widget.AutoEllipsEditText;

public class ClientInfoEllipsListener implements AutoEllipsEditText.EllipsEditEventListener {
    public final ClientInfoManageActivity activity;

    public ClientInfoEllipsListener(ClientInfoManageActivity activity) {
        this.activity = activity;
    }
}
