// Stand-in for CameraX (androidx.camera, the device's camera; not served here): the preview use
// case. It keeps the surface provider it is given; with no camera here, nothing is drawn on it.
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where the preview draws: a PreviewView's provider. */
    public interface SurfaceProvider {
    }

    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
