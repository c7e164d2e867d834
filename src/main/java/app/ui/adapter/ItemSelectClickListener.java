/*
 * Handles clicks on one tab of a PayStatusTabAdapter: marks the clicked KeyValue as selected in
 * the holder's items and reports the tab position to the holder's TabSelectListener when one is
 * set.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.KeyValue;
import app.common.list.BaseListAdapter;

public class ItemSelectClickListener implements View.OnClickListener {

    public final PayStatusTabAdapter.PayStatusTabHolder holder;
    public final KeyValue item;

    public ItemSelectClickListener(PayStatusTabAdapter.PayStatusTabHolder holder, KeyValue item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        int position;
        RecyclerView.Adapter adapter = holder.getOwnerAdapter();
        // Without a BaseListAdapter owner there is no header count to subtract, so the raw adapter
        // position is used.
        if (adapter == null || !(adapter instanceof BaseListAdapter)) {
            position = holder.getAdapterPosition();
        } else {
            // header rows are not part of the tab positions
            int adapterPosition = holder.getAdapterPosition();
            int headerCount = ((BaseListAdapter) adapter).getHeaderCount();
            // Example: with 1 header row, a holder at adapter position 3 reports tab 2.
            position = adapterPosition - headerCount;
        }
        for (KeyValue i : holder.items) {
            // Compared by reference, so only entries that are this same object end up true and all
            // others false.
            i.modified = (i == item);
        }

        PayStatusTabAdapter.TabSelectListener callback = holder.listener;
        if (callback != null) {
            callback.onTabSelected(position);
        }
    }
}
