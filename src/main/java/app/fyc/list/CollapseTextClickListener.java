/*
 * Collapses a follow-up row's text: it switches the holder's toggle views to the collapsed state,
 * limits the text view to two lines and sets the full text again.
 */
package app.fyc.list;

import android.view.View;

public final class CollapseTextClickListener implements View.OnClickListener {
  public final FollowUpViewHolder holder;
  public final String text;

  public CollapseTextClickListener(FollowUpViewHolder holder, String text) {
    this.holder = holder;
    this.text = text;
  }

  @Override public final void onClick(View v) {
    FollowUpViewHolder holder = this.holder;
    String text = this.text;
    holder.toggleExpanded(false);
    holder.binding.tvNumb.setMaxLines(2);
    holder.binding.tvNumb.setText(text);
  }
}
