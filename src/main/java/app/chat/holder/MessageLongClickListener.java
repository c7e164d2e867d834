/*
 * Long-press handler for a ChatImageHolder that forwards the view, position and message to the
 * listener as ChatMsgActivity when one is set. It returns true either way, so the press is
 * consumed.
 */
package app.chat.holder;

import android.view.View;

import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.ui.ChatMsgActivity;

public final class MessageLongClickListener implements View.OnLongClickListener {
	public final ChatImageHolder holder;
	public final int position;
	public final ChatMsgInfo msg;

	public MessageLongClickListener(ChatImageHolder holder, int position, ChatMsgInfo msg) {
		this.holder = holder;
		this.position = position;
		this.msg = msg;
	}

	@Override
	public final boolean onLongClick(View v) {
		if (holder.listener != null) {
			((ChatMsgActivity) holder.listener).onMessageClick(v, position, msg);
		}
		return true;
	}
}
