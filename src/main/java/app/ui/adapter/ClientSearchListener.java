/*
 * Applies a code chosen in InsuranceTypeAdapter. A code that differs from selectedType is stored,
 * forwarded to the adapter's listener, and the whole list is redrawn; picking the current code
 * again does nothing.
 */
package app.ui.adapter;

import app.team.callback.CodeSelectionListener;

public final class ClientSearchListener implements CodeSelectionListener {
  public final InsuranceTypeAdapter owner;

  @Override public final void onCodeSelected(String code) {
    InsuranceTypeAdapter owner = this.owner;
    // selectedType must not be null, since equals is called on it.
    if (!owner.selectedType.equals(code)) {
      owner.selectedType = code;
      owner.listener.onCodeSelected(code);
      owner.notifyDataSetChanged();
    }
  }

  public ClientSearchListener(InsuranceTypeAdapter owner) {
    this.owner = owner;
  }
}
