/*
 * Root of the chat holders. It keeps the item view plus the adapter and listener, which are
 * assigned from outside after construction and read by bind and the click listeners.
 */
package app.chat.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.network.bean.ChatMsgInfo;

import app.ui.adapter.ChatMsgAdapter;

public abstract class BaseMsgViewHolder extends RecyclerView.ViewHolder {
	public View rootView;
	public ChatMsgAdapter adapter;
	public ChatMsgAdapter.ChatMsgListener listener;

	public BaseMsgViewHolder(@NonNull View itemView) {
		super(itemView);
		this.rootView = itemView;
	}

	public abstract void bind(ChatMsgInfo msg, int position);
}
