package com.ralmefen.boneslibrary.bindings;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for the Bones skeleton library's binding adapters (not served): bone colour, bone corner
 * radius and the skeleton switch. While the skeleton is on, the view is covered by a rounded block of
 * the bone colour; off removes it.
 */
public final class a_2 {
    private static final int COLOR = 0x7f09ff01, RADIUS = 0x7f09ff02;

    private a_2() {
    }

    /** Bone colour. */
    public static void c(View view, int color) {
        view.setTag(COLOR, color);
    }

    /** Bone corner radius, in pixels. */
    public static void d(View view, float radius) {
        view.setTag(RADIUS, radius);
    }

    /** Skeleton on (true) or off; null counts as off. */
    public static void e(View view, Boolean enabled) {
        if (!Boolean.TRUE.equals(enabled)) {
            view.setForeground(null);
            return;
        }
        GradientDrawable bone = new GradientDrawable();
        Object color = view.getTag(COLOR);
        Object radius = view.getTag(RADIUS);
        bone.setColor(color instanceof Integer ? (Integer) color : 0xffe0e0e0);
        bone.setCornerRadius(radius instanceof Float ? (Float) radius : 0f);
        view.setForeground(bone);
    }
}
