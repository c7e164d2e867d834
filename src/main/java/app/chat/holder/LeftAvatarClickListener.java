/*
 * Click handler for the left avatar that holds the holder, position and message. On a click it
 * casts the holder's listener to ChatMsgActivity, requires it to be non-null, and does nothing
 * more.
 */
package app.chat.holder;

import android.view.View;

import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.ui.ChatMsgActivity;

import java.util.Objects;

public final class LeftAvatarClickListener implements View.OnClickListener {
	public final AvatarMsgViewHolder holder;
	public final int position;
	public final ChatMsgInfo msg;

	public LeftAvatarClickListener(AvatarMsgViewHolder holder, int position, ChatMsgInfo msg) {
		this.holder = holder;
		this.position = position;
		this.msg = msg;
	}

	@Override
	public final void onClick(View v) {
		Objects.requireNonNull((ChatMsgActivity) holder.listener);
	}
}
