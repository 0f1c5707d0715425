package beep;

import android.media.MediaPlayer;

/** Releases the beep player once the sound has played. */
public final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
