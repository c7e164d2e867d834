package app.core.main.ui;

import android.text.Editable;

import app.core.common.widget.text.SimpleTextWatcher;

import com.fs.diyi.ui.UpdateTextActivity;

/**
 * Every edit of the name refreshes the confirm and clear buttons.
 */
public class UpdateTextWatcher extends SimpleTextWatcher {
    public final UpdateTextActivity activity;

    public UpdateTextWatcher(UpdateTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.refreshButtonState();
    }
}
