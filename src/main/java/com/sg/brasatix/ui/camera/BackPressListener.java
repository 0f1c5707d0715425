package com.sg.brasatix.ui.camera;

/** A screen that handles the back press itself (the camera goes back from its preview to the live camera). */
public interface BackPressListener {
    void onBackPressed();
}
