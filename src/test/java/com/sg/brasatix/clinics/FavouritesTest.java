package com.sg.brasatix.clinics;

import static com.sg.brasatix.Ui.*;
import static com.sg.brasatix.clinics.ClinicsTest.deviceAt;
import static com.sg.brasatix.clinics.ClinicsTest.labelled;
import static com.sg.brasatix.clinics.ClinicsTest.openCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Favourite clinics from the program's start: kept from a clinic's detail, listed, and removed again. */
@RunWith(AppTestRunner.class)
public class FavouritesTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void twoClinicsFavouritedFromTheirDetailAreListedAndOneRemovedLeavesTheOther() {
        deviceAt(1.3000, 103.8000);
        ActivityController<MainActivity> program = start();
        MainActivity activity = logIn(program, null, "91234567", "Secret456");
        openCategory(activity, 1, "General Practice");
        for (String clinic : List.of("Bukit Timah Medical Centre", "Orchard Family Clinic")) {
            assertTrue(texts(activity).toString(), waitForText(activity, clinic));
            tap(activity, clinic);
            expectScreen(activity, R.id.clinicDetailFragment);
            assertTrue(texts(activity).toString(), waitForText(activity, "Opening hours"));
            tap(labelled(activity, "Favourite"));
            activity.onBackPressed();
            expectScreen(activity, R.id.clinicNearbyFragment);
        }
        assertEquals(List.of("102", "101"), standIn.server.clinics.favourites("1002"));

        // The member closes the program and opens it again: home, then its clinics row.
        program.pause().stop().destroy();
        activity = start().get();
        expectScreen(activity, R.id.landingFragment);
        tap(activity, "Find a Clinic");
        expectScreen(activity, R.id.clinicFavouriteFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Orchard Family Clinic"));
        assertTrue(texts(activity).toString(), shows(activity, "Bukit Timah Medical Centre"));

        tap(activity, "Orchard Family Clinic");
        expectScreen(activity, R.id.clinicDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Opening hours"));
        tap(labelled(activity, "Favourite"));
        activity.onBackPressed();
        expectScreen(activity, R.id.clinicFavouriteFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Bukit Timah Medical Centre"));
        assertFalse(texts(activity).toString(), shows(activity, "Orchard Family Clinic"));
        assertEquals(List.of("102"), standIn.server.clinics.favourites("1002"));
    }
}
