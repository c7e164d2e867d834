/*
 * Expands a CollapsibleViewHolder and puts the full text into extraTextOne. It then checks whether
 * ellipsizing the text to a computed size would cut it, and if so appends a newline.
 */
package app.fyc.list;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

public final class TruncatedTextClickListener implements View.OnClickListener {
    public final CollapsibleViewHolder holder;

    public final String text;

    public final float lineHeight;

    public final float padding;

    public final TextPaint paint;

    public TruncatedTextClickListener(CollapsibleViewHolder holder, String text, float lineHeight, float padding, TextPaint paint) {
        this.holder = holder;
        this.text = text;
        this.lineHeight = lineHeight;
        this.padding = padding;
        this.paint = paint;
    }

    @Override
    public final void onClick(View v) {
        holder.setExpanded(true);
        holder.binding.extraTextOne.setText(text);

        // The line count comes from the view right after setText.
        int lineCount = holder.binding.extraTextOne.getLineCount();
        // The available size is lineCount × lineHeight − padding. For example, 3 lines, lineHeight
        // 40 and padding 10 give 110.
        String truncatedText = TextUtils.ellipsize(text, paint,
                lineCount * lineHeight - padding, TextUtils.TruncateAt.END).toString();
        // A shorter result means ellipsize cut text. Only then is '\n' appended to the full text.
        if (truncatedText.length() < text.length()) {
            holder.binding.extraTextOne.setText(text + '\n');
        }
    }
}
