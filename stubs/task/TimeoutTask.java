// Stand-in for the barcode scanner's inactivity timeout (merged into the app under this name): what
// ui.sensor.TimedReceiver runs when the scanner has been idle too long.
package task;

public class TimeoutTask implements Runnable {
    @Override
    public void run() {
    }
}
