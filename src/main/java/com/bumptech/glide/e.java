package com.bumptech.glide;

import android.graphics.Color;
import android.widget.TextView;

import app.validation.InputValidator;

/**
 * The app's binding adapters for the password rules: each colours its rule's text green once the
 * password meets the rule, grey until then (a: length, b: upper case, d: lower case, e: digit,
 * f: symbol, c: the confirmation matches).
 */
public final class e {
    private static final int MET = Color.parseColor("#2E7D32");
    private static final int UNMET = Color.parseColor("#757575");

    private e() {}

    private static void show(TextView view, boolean met) {
        view.setTextColor(met ? MET : UNMET);
        view.setActivated(met);
    }

    public static void a(TextView view, String password) {
        show(view, InputValidator.hasLength(password));
    }

    public static void b(TextView view, String password) {
        show(view, InputValidator.hasUpperCase(password));
    }

    public static void d(TextView view, String password) {
        show(view, InputValidator.hasLowerCase(password));
    }

    public static void e(TextView view, String password) {
        show(view, InputValidator.hasDigit(password));
    }

    public static void f(TextView view, String password) {
        show(view, InputValidator.hasSymbol(password));
    }

    public static void c(TextView view, String confirmPassword, String password) {
        show(view, password != null && !password.isEmpty() && password.equals(confirmPassword));
    }

    // The Bones skeleton library's shimmer adapters (ray colour, shimmer on, ray interpolator): the
    // skeletons are shown without shimmer here, so they change nothing.
    public static void l(android.view.View view, int rayColor) {
    }

    public static void m(android.view.View view) {
    }

    public static void n(android.view.View view, android.view.animation.Interpolator interpolator) {
    }
}
