// Stand-in for CameraX (androidx.camera, the device's camera; not served here): the camera that
// ProcessCameraProvider.bindToLifecycle hands back.
package androidx.camera.core;

public interface Camera {
}
