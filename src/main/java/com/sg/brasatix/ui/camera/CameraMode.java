package com.sg.brasatix.ui.camera;

/**
 * Three states of the camera screen, each mapped by the fragment to a set of visible controls.
 */
public enum CameraMode {
    AVAILABLE,
    PROCESS,
    PREVIEW
}
