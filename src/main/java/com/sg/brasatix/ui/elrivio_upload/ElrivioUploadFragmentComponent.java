package com.sg.brasatix.ui.elrivio_upload;

/**
 * The fragment component's injector for ElrivioUploadFragment: Hilt_ElrivioUploadFragment casts its
 * component to it and has it fill the fragment's fields.
 */
public interface ElrivioUploadFragmentComponent {
    void inject(ElrivioUploadFragment fragment);
}
