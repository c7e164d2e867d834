package g.d.a.k.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.fs.diyi.ui.widget.AutoEllipsEditText;

import app.ui.ClientInfoEllipsListener;

/**
 * Rechecks the client form's required fields as the name is typed.
 */
public final class EllipsTextWatcher implements TextWatcher {
    public final AutoEllipsEditText editText;

    public EllipsTextWatcher(AutoEllipsEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is set by the client form, the only user of this field.
        if (editText.ellipsListener != null) {
            ((ClientInfoEllipsListener) editText.ellipsListener).activity.updateRightTextColor();
        }
    }
}
