// Stand-in for CameraX (androidx.camera, the device's camera; not served here): a use case that a
// camera provider binds to a camera.
package androidx.camera.core;

public abstract class UseCase {
}
