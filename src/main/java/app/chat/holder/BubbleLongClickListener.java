/*
 * Long-press handler on a message bubble that passes the view, position and message to the
 * listener as ChatMsgActivity. It is attached only when that listener is set, and returning true
 * consumes the press.
 */
package app.chat.holder;

import android.view.View;

import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.ui.ChatMsgActivity;

public final class BubbleLongClickListener implements View.OnLongClickListener {
	public final AvatarMsgViewHolder holder;
	public final int position;
	public final ChatMsgInfo msg;

	public BubbleLongClickListener(AvatarMsgViewHolder holder, int position, ChatMsgInfo msg) {
		this.holder = holder;
		this.position = position;
		this.msg = msg;
	}

	@Override
	public final boolean onLongClick(View v) {
		((ChatMsgActivity) holder.listener).onMessageClick(v, position, msg);
		return true;
	}
}
