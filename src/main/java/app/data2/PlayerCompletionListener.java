/*
 * When playback completes, stopPlayback releases the player and restores audio routing, then the
 * view is notified with completed set to true.
 */
package app.data2;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer controller;

    public PlayerCompletionListener(AudioPlayer controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioPlayer controller = this.controller;
        controller.stopPlayback();
        controller.releaseAndNotify(true);
    }
}
