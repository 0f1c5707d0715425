// Stand-in for CameraX (androidx.camera, the device's camera; not served here): the image capture
// use case (ImageCapture) under the minified name the camera screen names it by.
package androidx.camera.core;

public final class j_2 extends UseCase {
}
