package util

import android.content.Context

/** A tablet: the smallest screen side is 600 dp or more. */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
