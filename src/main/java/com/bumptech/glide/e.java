package com.bumptech.glide;

import android.view.View;
import android.widget.TextView;

import validation.PasswordRules;

/**
 * The app's own binding adapters for the password rule lines, which the minifier moved into this
 * package (written in Java, beside Glide's classes): each rule line shows green and selected once
 * the typed password meets it, grey before. Rule 1 length (a), 2 upper case (d), 3 lower case (f),
 * 4 digit (e), 5 symbol (b); c shows the mismatch line while the repeated password differs.
 */
public final class e {
    private static final int MET = 0xFF2E7D32;
    private static final int UNMET = 0xFF757575;

    private e() {
    }

    private static void show(TextView rule, boolean met) {
        rule.setSelected(met);
        rule.setTextColor(met ? MET : UNMET);
    }

    public static void a(TextView rule, String password) {
        show(rule, PasswordRules.hasLength(password));
    }

    public static void b(TextView rule, String password) {
        show(rule, PasswordRules.hasSymbol(password));
    }

    /** The mismatch line shows only while a repeated password is typed and differs from the new one. */
    public static void c(TextView mismatch, String confirmPassword, String password) {
        boolean differs = confirmPassword != null && !confirmPassword.isEmpty() && !confirmPassword.equals(password);
        mismatch.setVisibility(differs ? View.VISIBLE : View.GONE);
    }

    public static void d(TextView rule, String password) {
        show(rule, PasswordRules.hasUpperCase(password));
    }

    public static void e(TextView rule, String password) {
        show(rule, PasswordRules.hasDigit(password));
    }

    public static void f(TextView rule, String password) {
        show(rule, PasswordRules.hasLowerCase(password));
    }

    // The Bones skeleton library's shimmer adapters (ray colour, shimmer on, ray interpolator), which
    // the minifier merged into this class. That library is not served, so these stand in for it and
    // draw no shimmer.

    public static void l(View view, int rayColor) {
    }

    public static void m(View view) {
    }

    public static void n(View view, android.view.animation.Interpolator interpolator) {
    }
}
