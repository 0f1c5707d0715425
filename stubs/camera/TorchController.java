// Stand-in for the barcode scanner's torch control (merged into the app under this name), which
// ui.sensor.ProximityListener switches by the proximity sensor.
package camera;

public interface TorchController {
    void setTorch(boolean on);
}
