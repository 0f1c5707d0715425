package com.sg.brasatix.ui.elrivio_submit;

/** Where the claim summary goes: to the claim once sent, back once the files are uploaded. */
public interface ElrivioSubmitNavigator {
    void navigateToDetail();

    void navigateToSubmit();
}
