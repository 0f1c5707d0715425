package com.sg.brasatix.ui.elrivio_submit;

/**
 * The fragment component's injector for ElrivioSubmitFragment: Hilt_ElrivioSubmitFragment casts its
 * component to it and has it fill the fragment's fields.
 */
public interface ElrivioSubmitFragmentComponent {
    void inject(ElrivioSubmitFragment fragment);
}
