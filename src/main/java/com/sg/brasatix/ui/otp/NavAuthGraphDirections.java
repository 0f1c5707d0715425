package com.sg.brasatix.ui.otp;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import directions.NavDirectionsFactory;

/**
 * Directions out of the sign-in screens into the main part of the app, i.e. the graph's global
 * action to the landing screen. The landing destination takes no arguments, so the flag of
 * {@link #toMainGraph(boolean)} is not carried.
 */
public final class NavAuthGraphDirections {
    private NavAuthGraphDirections() {
    }

    @NonNull
    public static NavDirections toMainGraph() {
        return NavDirectionsFactory.toLanding();
    }

    @NonNull
    public static NavDirections toMainGraph(boolean flag) {
        return NavDirectionsFactory.toLanding();
    }
}
