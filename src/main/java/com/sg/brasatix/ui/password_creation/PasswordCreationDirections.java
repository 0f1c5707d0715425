package com.sg.brasatix.ui.password_creation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import directions.NavDirectionsFactory;

/**
 * Directions from password creation back to the login screen (the graph's global toLogin action).
 */
public final class PasswordCreationDirections {
    private PasswordCreationDirections() {
    }

    @NonNull
    public static NavDirections passwordCreationToLogin() {
        return NavDirectionsFactory.toLogin();
    }
}
