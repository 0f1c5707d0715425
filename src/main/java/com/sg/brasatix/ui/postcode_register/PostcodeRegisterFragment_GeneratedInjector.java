package com.sg.brasatix.ui.postcode_register;

/**
 * The fragment component's injector for PostcodeRegisterFragment: Hilt_PostcodeRegisterFragment
 * casts its component to it and has it fill the fragment's fields.
 */
public interface PostcodeRegisterFragment_GeneratedInjector {
    void injectPostcodeRegisterFragment(PostcodeRegisterFragment fragment);
}
