/*
 * Starts playback once the player has finished preparing.
 */
package app.data2;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer controller;

    public PlayerPreparedListener(AudioPlayer controller) {
        this.controller = controller;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Uses the controller's field rather than mp, so mediaPlayer must still point at the
        // prepared player.
        controller.mediaPlayer.start();
    }
}
