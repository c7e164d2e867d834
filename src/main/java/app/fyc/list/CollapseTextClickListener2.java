/*
 * Collapses a CollapsibleViewHolder's text on click by marking the holder not expanded and
 * restoring the shortened text captured when the listener was built.
 */
package app.fyc.list;

import android.view.View;

public final class CollapseTextClickListener2 implements View.OnClickListener {

    public final CollapsibleViewHolder holder;
    public final CharSequence text;

    public CollapseTextClickListener2(CollapsibleViewHolder holder, CharSequence text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        CollapsibleViewHolder holder2 = this.holder;
        CharSequence text = this.text;
        holder2.setExpanded(false);
        // ExpandTextRunnable2 passes in its ellipsized text, so a collapse always returns to that
        // exact shortened form.
        holder2.binding.extraTextOne.setText(text);
    }
}
