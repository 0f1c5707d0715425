package com.sg.brasatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.TypedValue;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The resource package that the build makes with aapt loads under Robolectric, libraries' resources merged in.
 * A plain Application stands in for App until App is in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcePackageTest {
    @Test
    public void appAndLibraryResourcesResolveInTheAppTheme() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Brasatix", context.getString(R.string.app_name));
        context.setTheme(R.style.Theme_BrasatixHCP);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true);
        assertNotEquals(0, value.data);
    }
}
