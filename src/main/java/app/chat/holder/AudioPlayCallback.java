/*
 * Playback listener that AudioPlayClickListener installs on the shared AudioPlayer. It keeps the
 * holder, the running play animation and the message that started playback.
 */
package app.chat.holder;

import android.graphics.drawable.AnimationDrawable;

import com.fs.diyi.network.bean.ChatMsgInfo;

import app.data2.AudioPlayer;

public final class AudioPlayCallback implements AudioPlayer.PlaybackListener {
	public final AudioMsgViewHolder holder;
	public final AnimationDrawable drawable;
	public final ChatMsgInfo msg;

	public AudioPlayCallback(AudioMsgViewHolder holder, AnimationDrawable drawable, ChatMsgInfo msg) {
		this.holder = holder;
		this.drawable = drawable;
		this.msg = msg;
	}

}
