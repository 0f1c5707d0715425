package com.sg.brasatix.ui.elrivio_upload;

/** Where the upload step goes: back, or on to the camera with the claim. */
public interface ElrivioUploadNavigator {
    void navigateToUpload();

    void navigateToUploadWithDetail();
}
