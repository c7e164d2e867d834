/*
 * Click handler on a voice bubble that toggles playback through the single AudioPlayer instance.
 * It stops whatever is playing and returns if that was this row. Otherwise it starts the animated
 * icon, records this row's position and callback on the player, routes audio to the earpiece, and
 * prepares a new MediaPlayer asynchronously with completion, error and prepared listeners. Any
 * exception during setup is logged, shown as a toast and rolled back through the player.
 */
package app.chat.holder;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatMsgInfo;

import app.util3.LogUtils;
import app.util3.ToastUtils;
import app.data2.AudioPlayer;
import app.data2.PlayerCompletionListener;
import app.data2.PlayerErrorListener;
import app.data2.PlayerPreparedListener;

public final class AudioPlayClickListener implements View.OnClickListener {
	public final AudioMsgViewHolder holder;
	public final int position;
	public final ChatMsgInfo msg;

	public AudioPlayClickListener(AudioMsgViewHolder holder, int position, ChatMsgInfo msg) {
		this.holder = holder;
		this.position = position;
		this.msg = msg;
	}

	@Override
	public final void onClick(View v) {
		// Tapping the item that is already playing only stops it
		if (AudioPlayer.instance.isPlaying()) {
			AudioPlayer.instance.reset();
			if (position == AudioPlayer.instance.position) {
				return;
			}
		}
		// A missing or empty url shows a toast and leaves the icon static, because the animation
		// has not been started yet.
		if (TextUtils.isEmpty(msg.getAudioUrl())) {
			ToastUtils.showToast("语音文件不存在", Toast.LENGTH_SHORT);
			return;
		}
		if (msg.isRight()) {
			holder.playIcon.setImageResource(R.drawable.app_ic_msg_audio_play_animation_right);
		} else {
			holder.playIcon.setImageResource(R.drawable.app_ic_msg_audio_play_animation_left);
		}
		AnimationDrawable animationDrawable = (AnimationDrawable) holder.playIcon.getDrawable();
		animationDrawable.start();
		AudioPlayer player = AudioPlayer.instance;
		String audioUrl = msg.getAudioUrl();
		// The callback and position are stored on the player before preparation. bindContent
		// compares that position to keep the animation running after a rebind.
		player.playerListener = new AudioPlayCallback(holder, animationDrawable, msg);
		try {
			player.position = position;
			// Play through the earpiece at full call volume
			player.audioManager.setSpeakerphoneOn(false);
			AudioManager audioManager = player.audioManager;
			audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
			player.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			player.paused = true;
			player.mediaPlayer = new MediaPlayer();
			player.mediaPlayer.setDataSource(audioUrl);
			player.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(player));
			player.mediaPlayer.setOnErrorListener(new PlayerErrorListener(player));
			player.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(player));
			// prepareAsync returns at once. The prepared listener is invoked when the source is
			// ready, and errors during preparation go to the error listener rather than to this
			// catch block.
			player.mediaPlayer.prepareAsync();
		} catch (Exception e) {
			String tag = AudioPlayer.TAG;
			if (!LogUtils.logDisabled) {
				Log.w(tag, "startPlay failed", e);
			}
			ToastUtils.showToast("语音文件已损坏或不存在", Toast.LENGTH_SHORT);
			player.stopPlayback();
			player.releaseAndNotify(false);
		}
	}
}
