package app.core.main.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.fs.diyi.ui.UpdateTextActivity;

/**
 * Every edit of the name refreshes the confirm and clear buttons.
 */
public class UpdateTextWatcher implements TextWatcher {
    public final UpdateTextActivity activity;

    public UpdateTextWatcher(UpdateTextActivity activity) {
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
        activity.refreshButtonState();
    }
}
