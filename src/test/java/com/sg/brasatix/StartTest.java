package com.sg.brasatix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * The start, from the program's own start: MainActivity asks the backend (the stand-in) whether this
 * version must be updated, and the splash screen routes by the answer.
 */
@RunWith(AppTestRunner.class)
public class StartTest {
    static {
        DevicePlatform.init();
    }

    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("brasatix.api.baseUrl", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The screen the navigation host shows once the app has settled on one other than the splash. */
    static int screenAfterStart(MainActivity activity, int... expected) throws InterruptedException {
        NavController nav = NavHostFragment.findNavController(
                activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int current = nav.getCurrentDestination().getId();
            for (int id : expected) {
                if (current == id) {
                    return current;
                }
            }
            Thread.sleep(10);
        }
        return nav.getCurrentDestination().getId();
    }

    static Fragment currentFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aNewerRequiredVersionShowsTheUpdateScreen() throws Exception {
        server.setMinimumVersion("android", "9.0.0");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(R.id.updateFragment, screenAfterStart(controller.get(), R.id.updateFragment));
    }

    @Test
    public void withTheServerDownTheUpdateFailedScreenRetriesToLogin() throws Exception {
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        server.stop();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(R.id.updateFailFragment, screenAfterStart(activity, R.id.updateFailFragment));

        // The retry asks the same endpoint again; with nothing newer required and no session stored, login.
        server = StubServer.start(port);
        findButton(currentFragment(activity).requireView()).performClick();
        assertEquals(R.id.loginFragment, screenAfterStart(activity, R.id.loginFragment));
    }

    private static View findButton(View view) {
        if (view instanceof MaterialButton) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
