package g.d.a.k.search;

import android.text.Editable;

import com.fs.diyi.ui.widget.AutoEllipsEditText;

import app.core.common.widget.text.SimpleTextWatcher;
import app.ui.ClientInfoEllipsListener;

/**
 * Rechecks the client form's required fields as the name is typed.
 */
public final class EllipsTextWatcher extends SimpleTextWatcher {
    public final AutoEllipsEditText editText;

    public EllipsTextWatcher(AutoEllipsEditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is set by the client form, the only user of this field.
        if (editText.ellipsListener != null) {
            ((ClientInfoEllipsListener) editText.ellipsListener).activity.updateRightTextColor();
        }
    }
}
