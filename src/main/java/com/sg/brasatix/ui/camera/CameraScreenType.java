package com.sg.brasatix.ui.camera;

/**
 * The flow that opened the camera screen; SUBMIT_CLAIM is the view model's default.
 */
public enum CameraScreenType {
    SUBMIT_CLAIM,
    EDIT_CLAIM,
    TRANSACTION,
    MC_SUBMISSION
}
