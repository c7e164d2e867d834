/*
 * Forwards a tap on an insurer row to the item listener with the insurer and its row position. The
 * listener must not be null.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.InsurerInfo;

import app.team.callback.ItemListener;

public final class InsurerActionClickListener implements View.OnClickListener {
    public final InsurerInfo insurer;
    public final ItemListener listener;
    public final int position;

    public InsurerActionClickListener(ItemListener listener, InsurerInfo insurer, int position) {
        this.listener = listener;
        this.insurer = insurer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemClicked(insurer, position);
    }
}
