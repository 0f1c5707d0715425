/*
 * Counts down 60 seconds in 1-second ticks and posts the remaining seconds to a LiveData, then
 * posts null when done.
 */
package app.phone;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

public final class OtpCountdownTimer extends CountDownTimer {

    public final MutableLiveData<Integer> listener;

    public OtpCountdownTimer(MutableLiveData<Integer> listener) {
        super(60000, 1000);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.setValue(null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adds 1 after truncation, so 59400 ms left posts 60.
        listener.setValue((int) (millisUntilFinished / 1000 + 1));
    }
}
