package com.sg.brasatix.ui.postcode_register;

/** Where the postcode screen goes once the postcode is taken. */
public interface PostcodeRegisterNavigator {
    void navigateToNext();
}
