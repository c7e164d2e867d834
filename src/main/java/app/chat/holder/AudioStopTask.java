/*
 * Runnable that ends the play animation and puts back the static play icon for the message's side,
 * but only when the holder's play icon is still tagged with this message's audio url. A holder
 * recycled for another message keeps its own icon.
 */
package app.chat.holder;

import android.graphics.drawable.AnimationDrawable;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatMsgInfo;

public final class AudioStopTask implements Runnable {
	public final AudioMsgViewHolder holder;
	public final AnimationDrawable drawable;
	public final ChatMsgInfo msg;

	public AudioStopTask(AudioMsgViewHolder holder, AnimationDrawable drawable, ChatMsgInfo msg) {
		this.holder = holder;
		this.drawable = drawable;
		this.msg = msg;
	}

	@Override
	public final void run() {
		drawable.stop();
		String url = (String) holder.playIcon.getTag(R.id.key_audio_url);
		if (url != null && url.equals(msg.getAudioUrl())) {
			if (msg.isRight()) {
				holder.playIcon.setImageResource(R.drawable.app_ic_chat_msg_audio_play_right);
			} else {
				holder.playIcon.setImageResource(R.drawable.app_ic_chat_msg_audio_play_left);
			}
		}
	}
}
