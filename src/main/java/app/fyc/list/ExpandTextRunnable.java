/*
 * Reads the follow-up text view's layout to find out whether its second line is ellipsized. If it
 * is, the text is replaced with a folded version that leaves room for an unfold label, and the
 * collapse and expand click targets are wired to switch between the folded and the full text.
 * Otherwise the full text is set unchanged.
 */
package app.fyc.list;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;

import com.fs.diyi.R;

import app.util3.DimensionConfig;

public final class ExpandTextRunnable implements Runnable {

    public final FollowUpViewHolder holder;
    public final String text;

    public ExpandTextRunnable(FollowUpViewHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void run() {
        FollowUpViewHolder followUpViewHolder = this.holder;
        String originContent = this.text;
        boolean showExpand = false;
        String foldContent = "";
        try {
            // getEllipsisCount(1) checks the second line. Any exception, such as a layout that is
            // still null before the view has been laid out, is swallowed and leaves showExpand
            // false.
            showExpand = (followUpViewHolder.binding.tvNumb.getLayout().getEllipsisCount(1) > 0);
        } catch (Exception ignored) {
        }
        // index of the last visible line
        int lines = 1;
        followUpViewHolder.binding.tvNumb.setTextColor(Color.parseColor("#666666"));
        followUpViewHolder.toggleExpanded(false);
        if (showExpand) {
            // Each folded line is assumed to be 232 dp wide. For example, with dp1Size 3 that
            // gives 696 px per line.
            float lineWidth = (float) 232 * DimensionConfig.dp1Size;
            String unfoldLabel = followUpViewHolder.itemView.getResources().getString(R.string.app_btn_unfold);
            TextPaint textPaint = followUpViewHolder.binding.tvNumb.getPaint();
            // room kept free for the unfold button
            float reservedWidth = ((float) (1L * (unfoldLabel).length()) * textPaint.getTextSize()) * 1.7F;
            // The first ellipsize fits two lines (target 2) minus the reserved width. For example,
            // a 2-character label at text size 42 gives a reserve of 2*42*1.7 = 142.8, so
            // 696*2-142.8 = 1249.2 px.
            int target = (lines + 1);
            String p_text = String.valueOf(TextUtils.ellipsize(originContent, textPaint, lineWidth * (float) target - reservedWidth, TextUtils.TruncateAt.END));
            p_text += foldContent;
            // The end offset of the second line in the current layout bounds the visible text, and
            // foldContent becomes everything up to that offset.
            int endInLine = followUpViewHolder.binding.tvNumb.getLayout().getLineEnd(lines);
            foldContent = originContent.substring(0, endInLine);
            boolean hasLineBreak;
            // Visible text containing no line break keeps the width-based ellipsis from above. A
            // break sends the text to the rebuild below.
            if ((TextUtils.isEmpty(foldContent) || !foldContent.contains("\n") && !foldContent.contains("\r\n"))) {
                hasLineBreak = false;
            } else {
                hasLineBreak = true;
            }

            if (hasLineBreak) {
                // The text before the second line is kept verbatim, and only the second line is
                // ellipsized, against one line width minus the reserve. An ellipsis character is
                // appended when ellipsize added none.
                int startInLine = followUpViewHolder.binding.tvNumb.getLayout().getLineStart(lines);
                String firstLines = foldContent.substring(0, startInLine);
                String lastLine = foldContent.substring(startInLine, endInLine);
                CharSequence ellipsizedLine = TextUtils.ellipsize(lastLine, textPaint, lineWidth * (float) lines - reservedWidth, TextUtils.TruncateAt.END);
                foldContent = new StringBuilder(firstLines).append(ellipsizedLine.toString()).toString();
                foldContent = new StringBuilder(foldContent).append(ellipsizedLine.toString().contains("…") ? "" : "…").toString();
                p_text = foldContent;
            }

            followUpViewHolder.binding.tvNumb.setText(p_text);
            followUpViewHolder.toggleExpanded(false);
            // The collapse target receives the folded text. The expand target receives the full
            // text together with the width, the reserve and the paint used here.
            followUpViewHolder.binding.tvAppreciatedPrice.setOnClickListener(new CollapseTextClickListener(followUpViewHolder, p_text));
            followUpViewHolder.binding.tvBasicPrice.setOnClickListener(new ExpandTextClickListener(followUpViewHolder, originContent, lineWidth, reservedWidth, textPaint));
        } else {
            followUpViewHolder.binding.tvNumb.setText(originContent);
        }
    }
}
