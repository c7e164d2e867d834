/*
 * Click handler for a client row: it passes the ClientDetailInfo and position captured at bind
 * time to an ItemListener.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ClientDetailInfo;

import app.team.callback.ItemListener;

public final class ClientDetailClickListener implements View.OnClickListener {
    public final ItemListener callback;

    public final ClientDetailInfo client;

    public final int position;

    /**
     * ClientDetailViewHolder creates a new instance on every bind, so the client and position
     * match that row's latest binding.
     */
    public ClientDetailClickListener(ItemListener callback, ClientDetailInfo client, int position) {
        this.callback = callback;
        this.client = client;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        callback.onItemClicked(client, position);
    }
}
