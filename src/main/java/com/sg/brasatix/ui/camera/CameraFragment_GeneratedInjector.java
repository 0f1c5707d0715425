package com.sg.brasatix.ui.camera;

/**
 * The fragment component's injector for CameraFragment: Hilt_CameraFragment casts its component to
 * it and has it fill the fragment's fields.
 */
public interface CameraFragment_GeneratedInjector {
    void injectCameraFragment(CameraFragment fragment);
}
