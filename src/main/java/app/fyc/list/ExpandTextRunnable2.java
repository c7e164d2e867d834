/*
 * Runs after extraTextOne has been laid out to decide whether a message body needs an expand and
 * collapse toggle. If the second line was ellipsized, it shows a shortened copy of the full text,
 * collapses the holder, and wires phoneText to collapse and addressText to expand. Otherwise it
 * shows the full text and hides both toggles.
 */
package app.fyc.list;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;

import app.util3.DimensionConfig;

public final class ExpandTextRunnable2 implements Runnable {

    public final CollapsibleViewHolder holder;
    public final String text;

    public ExpandTextRunnable2(CollapsibleViewHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    final public void run() {
        CollapsibleViewHolder holder2 = this.holder;
        String text2 = this.text;

        // 第二行被省略时需要折叠显示
        int ellipsisCount;
        // getLayout can return null before layout has finished; any exception here is treated as
        // no ellipsis, so the text is shown in full without toggles.
        try {
            ellipsisCount = holder2.binding.extraTextOne.getLayout().getEllipsisCount(1);
        } catch (Exception e) {
            ellipsisCount = 0;
        }

        boolean isEllipsized = ellipsisCount > 0;
        // Removing the line limit lets the later setText decide the length itself, rather than the
        // maxLines that produced the ellipsis.
        holder2.binding.extraTextOne.setMaxLines(Integer.MAX_VALUE);
        holder2.binding.extraTextOne.setTextColor(Color.parseColor("#666666"));

        if (isEllipsized) {
            // Worked example: if dp1Size were 3, the base is 900 and the width allowed is 1800
            // minus the unfold width. With a 42px text size and a two-character unfold label, that
            // width is 42 × 2 × 1.5 = 126, leaving 1674 pixels for the shortened text.
            float panelHorizontalPadding = DimensionConfig.dp1Size * (float) 300;
            String unfoldText = holder2.itemView.getResources().getString(R.string.app_btn_unfold);
            TextPaint paint = holder2.binding.extraTextOne.getPaint();
            float unfoldTextWidth = paint.getTextSize() * (float) unfoldText.length() * (float) 1.5;
            float width2 = panelHorizontalPadding * (float) 2 - unfoldTextWidth;
            // TextUtils.ellipsize cuts the full text to that width with a trailing ellipsis,
            // leaving room for the unfold label.
            CharSequence expandedText = TextUtils.ellipsize(text2, paint, width2, TextUtils.TruncateAt.END);
            holder2.binding.extraTextOne.setText(expandedText);
            holder2.setExpanded(false);
            // The collapse control restores this same shortened text, and the expand control
            // receives the full text plus the measurements needed to recompute it.
            holder2.binding.phoneText.setOnClickListener(new CollapseTextClickListener2(holder2, expandedText));
            holder2.binding.addressText.setOnClickListener(new TruncatedTextClickListener(holder2, text2,
                    panelHorizontalPadding, unfoldTextWidth, paint));
        } else {
            holder2.binding.extraTextOne.setText(text2);
            // Without an ellipsis the toggles are hidden, which also clears them from a recycled
            // holder.
            holder2.binding.phoneText.setVisibility(View.GONE);
            holder2.binding.addressText.setVisibility(View.GONE);
        }
    }
}
