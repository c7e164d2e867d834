/*
 * Calls updateRightTextColor after each edit of the field it is attached to, so the save text
 * colour follows the required fields while typing.
 */
package app.ui;

import android.text.Editable;

import app.core.common.widget.text.SimpleTextWatcher;

import com.fs.diyi.ui.ClientInfoManageActivity;

/**
 * Rechecks the required fields as the mobile is typed.
 */
public class ClientInfoTextWatcher extends SimpleTextWatcher {
    public final ClientInfoManageActivity activity;

    public ClientInfoTextWatcher(ClientInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateRightTextColor();
    }
}
