/*
 * Turns proximity readings into torch changes by posting ActionRunnable kind 0 to handler; the
 * runnable then calls setTorch on callback. Both fields are set from outside, and handler must be
 * non-null whenever callback is.
 */
package ui.sensor;

import camera.TorchController;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximityListener implements SensorEventListener {
    public TorchController callback;
    public Handler handler;

    @Override
    public void onSensorChanged(SensorEvent event) {
        float distance = event.values[0];
        if (this.callback != null) {
            // Readings at or below 45 turn the torch on and readings at or above 450 turn it off.
            // Values in between change nothing, so small jitter cannot toggle it.
            if (distance <= 45.0f) {
                this.handler.post(new ActionRunnable(0, this, true));
            } else if (distance >= 450.0f) {
                this.handler.post(new ActionRunnable(0, this, false));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
