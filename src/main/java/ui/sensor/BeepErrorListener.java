/*
 * Logs the error codes, stops and releases the player, and returns true, marking the error handled
 * so no completion callback follows.
 */
package ui.sensor;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("i", "Failed to beep " + what + ", " + extra);
        mp.stop();
        mp.release();
        return true;
    }
}
