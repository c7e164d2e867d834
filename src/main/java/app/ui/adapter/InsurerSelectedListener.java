/*
 * Applies an insurer choice from InsurerAdapter. Unlike the code selection, it does this even when
 * the same insurer is picked again: it stores the insurer as selected, notifies the listener, then
 * redraws the list.
 */
package app.ui.adapter;

import app.team.callback.InsurerListener;

import com.fs.diyi.network.bean.InsurerInfo;

public final class InsurerSelectedListener implements InsurerListener {
  public final InsurerAdapter owner;

  @Override public final void onInsurerSelected(InsurerInfo insurer) {
    InsurerAdapter owner = this.owner;
    owner.selected = insurer;
    owner.listener.onInsurerSelected(insurer);
    owner.notifyDataSetChanged();
  }

  public InsurerSelectedListener(InsurerAdapter owner) {
    this.owner = owner;
  }
}
