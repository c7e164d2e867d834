package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.fs.diyi.ui.ClientInfoManageActivity;

/**
 * Rechecks the required fields as the mobile is typed.
 */
public class ClientInfoTextWatcher implements TextWatcher {
    public final ClientInfoManageActivity activity;

    public ClientInfoTextWatcher(ClientInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateRightTextColor();
    }
}
