package beep;

import android.media.MediaPlayer;

/** Frees the scanner's beep player once the beep has played (the error side is ui.sensor.BeepErrorListener). */
public final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.stop();
        mp.reset();
        mp.release();
    }
}
