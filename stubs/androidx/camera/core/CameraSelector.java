// Stand-in for CameraX (androidx.camera, the device's camera; not served here): which camera a
// provider binds; the camera screen takes the back one.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
