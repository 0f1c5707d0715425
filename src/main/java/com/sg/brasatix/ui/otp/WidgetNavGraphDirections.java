package com.sg.brasatix.ui.otp;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import directions.NavDirectionsFactory;

/**
 * Directions to the main screen, i.e. the graph's global action to the landing screen. The landing
 * destination takes no arguments, so the flag of {@link #toMain(boolean)} is not carried.
 */
public final class WidgetNavGraphDirections {
    private WidgetNavGraphDirections() {
    }

    @NonNull
    public static NavDirections toMain() {
        return NavDirectionsFactory.toLanding();
    }

    @NonNull
    public static NavDirections toMain(boolean flag) {
        return NavDirectionsFactory.toLanding();
    }
}
