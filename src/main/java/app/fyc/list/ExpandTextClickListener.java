/*
 * Expands a follow-up row's text to all its lines and switches the holder's toggles to the
 * expanded state. It then checks whether the text still fits once room is kept for the trailing
 * button, and appends a line break if it does not.
 */
package app.fyc.list;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

public final class ExpandTextClickListener implements View.OnClickListener {
  public final FollowUpViewHolder holder;
  public final String text;
  public final float lineHeight;
  public final float extraPadding;
  public final TextPaint paint;

  public ExpandTextClickListener(FollowUpViewHolder holder, String text, float lineHeight,
      float extraPadding, TextPaint paint) {
    this.holder = holder;
    this.text = text;
    this.lineHeight = lineHeight;
    this.extraPadding = extraPadding;
    this.paint = paint;
  }

  @Override public final void onClick(View v) {
    FollowUpViewHolder holder = this.holder;
    String text = this.text;
    float lineHeight = this.lineHeight;
    float extraPadding = this.extraPadding;
    TextPaint paint = this.paint;
    holder.toggleExpanded(true);
    holder.binding.tvNumb.setMaxLines(Integer.MAX_VALUE);
    holder.binding.tvNumb.setText(text);
    // 末行放不下时追加换行，给末尾的按钮留出位置
    CharSequence ellipsisText =
        TextUtils.ellipsize(text, paint, lineHeight * holder.binding.tvNumb.getLineCount() - extraPadding,
            TextUtils.TruncateAt.END);
    // A shorter ellipsized result means the text overflows lineHeight×lines−extraPadding. For
    // example, 300×3−60 gives 840, so any text that needs more than 840 gets a newline.
    if (ellipsisText.length() < text.length()) {
      holder.binding.tvNumb.setText(text+"\n");
    }
  }
}
