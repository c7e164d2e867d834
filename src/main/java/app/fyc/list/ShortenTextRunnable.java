package app.fyc.list;

import android.graphics.Color;
import android.view.View;

public final class ShortenTextRunnable implements Runnable {
  public final FollowUpViewHolder holder;
  public final String text;

  public ShortenTextRunnable(FollowUpViewHolder holder, String text) {
    this.holder = holder;
    this.text = text;
  }

  /**
   * Runs after layout, when the full text's line count is known. More than two lines folds to two.
   * Otherwise the normal colour is restored and both toggle texts are hidden.
   */
  @Override public final void run() {
    FollowUpViewHolder holder = this.holder;
    String text = this.text;
    //延后进行判断，再进行逻辑显示
    if (holder.binding.tvNumb.getLineCount() > 2) {//行数大于2行
      holder.binding.tvNumb.setMaxLines(2);
      holder.binding.tvNumb.post(new FoldTextRunnable(holder, text));
    } else {
      holder.binding.tvNumb.setTextColor(Color.parseColor("#666666"));
      holder.binding.tvNumb.setText(text);
      holder.binding.tvAppreciatedPrice.setVisibility(View.GONE);
      holder.binding.tvBasicPrice.setVisibility(View.GONE);
    }
  }
}
