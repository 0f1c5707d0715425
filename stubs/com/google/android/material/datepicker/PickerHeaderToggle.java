package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for MaterialDatePicker's private header-toggle state (confirm button, toggle button,
 * input mode, selector, content description and picker restart), which the minifier merged into
 * the app's click dispatcher (DispatchClickListener kind 4). The real picker runs its own toggle;
 * this only lets the merged copy compile.
 */
public class PickerHeaderToggle {
    public Button n1;
    public CheckableImageButton l1;
    public int a1;
    public DateSelector<?> selector;

    public DateSelector<?> k0() {
        return selector;
    }

    public void q0(CheckableImageButton toggle) {
    }

    public void o0() {
    }
}
