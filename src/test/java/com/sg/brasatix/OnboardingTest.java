package com.sg.brasatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sg.brasatix.ui.main.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;


/**
 * Onboarding, the app's how-to tour: a welcome, then four pages, left for home by the last page's button or, in
 * the preview that home's how-to opens, by skip; and the pre-login page that the start shows with no session,
 * whose country choice opens the login screen for that country.
 */
@RunWith(AppTestRunner.class)
public class OnboardingTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void thePreloginPagesMalaysiaOpensTheLoginScreenWithTheNricAndPassportChoices() {
        MainActivity activity = Ui.startToLogin("Malaysia");
        assertTrue(Ui.shows(activity, "+60"));
        assertTrue(Ui.shows(activity, "NRIC"));
        assertTrue(Ui.shows(activity, "Passport"));
    }

    /** From the program's start, a Malaysian member logs in and taps home's how-to: the country's tour, in preview. */
    private static MainActivity openHowTo() {
        MainActivity activity = Ui.logIn("Malaysia", "123456789", "Secret123");
        Ui.waitForText(activity, "How to use the app");
        Ui.tap(activity, "How to use the app");
        Ui.expectScreen(activity, R.id.onboardingFragment);
        return activity;
    }

    private static List<View> skip(MainActivity activity) {
        return Ui.findAll(activity, v -> "Skip".contentEquals(String.valueOf(v.getContentDescription())));
    }

    /**
     * Where the tap leads, read as soon as the tap is handled.
     */
    private static String routeOfTap(MainActivity activity, View view) {
        view.performClick();
        return Ui.name(activity, Ui.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void theTourGoesThroughItsFourPagesAndItsLastButtonLeavesForHome() {
        MainActivity activity = openHowTo();
        assertTrue(Ui.shows(activity, "How to use the app"));
        Ui.tap(activity, "Get started");
        assertTrue(Ui.waitForText(activity, "Submit e-claims"));
        assertTrue(Ui.shows(activity, "Upload your receipts and track your claims."));
        assertFalse(Ui.shows(activity, "Done"));
        for (String title : new String[] {"Find clinics", "Cover your family", "Get help fast"}) {
            Ui.tap(activity, "Next");
            assertTrue(title, Ui.waitForText(activity, title));
        }
        assertTrue("no skip on the last page", skip(activity).isEmpty());
        assertEquals("landingFragment", routeOfTap(activity, Ui.find(activity, "Done")));
    }

    @Test
    public void thePreviewsSkipLeavesForHomeFromAPage() {
        MainActivity activity = openHowTo();
        Ui.tap(activity, "Get started");
        Ui.tap(activity, "Next");
        assertTrue(Ui.waitForText(activity, "Find clinics"));
        assertEquals("landingFragment", routeOfTap(activity, skip(activity).get(0)));
    }
}
