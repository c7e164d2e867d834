/*
 * Handles a MediaPlayer error by logging the what code, showing a toast, stopping playback and
 * notifying the view with completed set to false.
 */
package app.data2;

import android.widget.Toast;
import android.media.MediaPlayer;
import android.util.Log;

import app.util3.LogUtils;
import app.util3.ToastUtils;

import java.util.Objects;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer controller;

    public PlayerErrorListener(AudioPlayer controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayer controller = this.controller;
        Objects.requireNonNull(controller);
        String tag = AudioPlayer.TAG;
        String message = "startPlay error : " + what;
        // The warning is logged under AudioPlayer.TAG only when LogUtils.logDisabled is false.
        if (!LogUtils.logDisabled) {
            Log.w(tag, message, null);
        }
        ToastUtils.showToast("语音文件已损坏或不存在", Toast.LENGTH_SHORT);
        controller.stopPlayback();
        controller.releaseAndNotify(false);
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
