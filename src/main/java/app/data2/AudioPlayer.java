/*
 * Keeps one shared MediaPlayer-based playback state for chat audio messages and restores the audio
 * route when playback ends. The Player*Listener classes call back into it: completion and error
 * both run stopPlayback and then releaseAndNotify. reset does the same and also drops
 * playerListener. releaseAndNotify gives the message's view holder an AudioStopTask that stops the
 * voice animation.
 */
package app.data2;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import app.base.BaseApplication;
import app.chat.holder.AudioMsgViewHolder;
import app.chat.holder.AudioPlayCallback;
import app.chat.holder.AudioStopTask;
import com.fs.diyi.network.bean.ChatMsgInfo;

public class AudioPlayer {

    public static final String TAG = "g";

    /**
     * Creating this instance reads BaseApplication.getInstance() for audioManager, so the
     * application must exist before this class is first loaded.
     */
    public static AudioPlayer instance = new AudioPlayer();

    public MediaPlayer mediaPlayer;
    public int position;
    public boolean paused;
    public AudioPlayer.PlaybackListener playerListener;
    public AudioManager audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);

    /**
     * A paused player counts as playing, so the paused message still reads as active while the
     * player exists.
     */
    public boolean isPlaying() {
        return mediaPlayer != null && (paused || mediaPlayer.isPlaying());
    }

    public void reset() {
        stopPlayback();
        releaseAndNotify(false);
        playerListener = null;
    }

    /**
     * Clears paused first, so isPlaying turns false even when no player exists. With a player,
     * stop comes before release, and the route goes back to speakerphone in normal mode.
     */
    public final void stopPlayback() {
        paused = false;
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;

        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * The listener must be an AudioPlayCallback. The stop task is posted through the holder's root
     * view so that it runs on the main thread, even when this is called from a MediaPlayer
     * callback.
     */
    public final void releaseAndNotify(boolean completed) {
        final PlaybackListener listener = playerListener;
        if (listener != null) {
            AudioPlayCallback callback = (AudioPlayCallback) listener;
            AudioMsgViewHolder viewHolder = callback.holder;
            AnimationDrawable animationDrawable = callback.drawable;
            ChatMsgInfo msgInfo = callback.msg;
            // 在界面线程上停止语音动画
            viewHolder.rootView.post(new AudioStopTask(viewHolder, animationDrawable, msgInfo));
        }

        mediaPlayer = null;
    }

    public interface PlaybackListener {
    }
}
