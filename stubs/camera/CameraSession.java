// Stand-in for the barcode scanner's camera session (merged into the app under this name): its torch.
package camera;

public class CameraSession {
    public TorchController torch;
}
