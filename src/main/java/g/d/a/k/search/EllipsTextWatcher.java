package g.d.a.k.search;

import android.text.Editable;

import app.core.common.widget.text.SimpleTextWatcher;

import com.fs.diyi.ui.widget.AutoEllipsEditText;

public final class EllipsTextWatcher extends SimpleTextWatcher {
  public final AutoEllipsEditText editText;

  /**
   * Keeps the field's full text in step with what is typed, so the ellipsized text shows it all.
   */
  @Override public final void afterTextChanged(Editable s) {
    editText.setOriginText(s.toString());
  }

  public EllipsTextWatcher(AutoEllipsEditText editText) {
    this.editText = editText;
  }
}
