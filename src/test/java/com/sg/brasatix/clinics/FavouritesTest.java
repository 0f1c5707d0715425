/*
 * Member 1002 favourites two clinics from their detail screens in the nearby General Practice
 * list. The favourites list reached from home then shows both, and removing one drops it from both
 * the screen and the server's record. Reuses ClinicsTest's helpers for location, category, labels
 * and reading lists.
 */
package com.sg.brasatix.clinics;

import static com.sg.brasatix.Ui.*;
import static com.sg.brasatix.clinics.ClinicsTest.clinicNames;
import static com.sg.brasatix.clinics.ClinicsTest.deviceAt;
import static com.sg.brasatix.clinics.ClinicsTest.labelled;
import static com.sg.brasatix.clinics.ClinicsTest.openCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import java.util.List;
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
        // Location is placed before login so the nearby list can load for the category.
        deviceAt(1.3000, 103.8000);
        MainActivity activity = logIn(null, "91234567", "Secret456");
        openCategory(activity, "General Practice");
        for (String clinic : List.of("Bukit Timah Medical Centre", "Orchard Family Clinic")) {
            assertTrue(texts(activity).toString(), waitForText(activity, clinic));
            tap(activity, clinic);
            expectScreen(activity, R.id.clinicDetailFragment);
            assertTrue(texts(activity).toString(), waitForText(activity, "Opening hours"));
            // The same Favourite icon acts as a toggle: here it adds the clinic, and later the
            // same tap on a favourited clinic removes it.
            tap(labelled(activity, "Favourite"));
            activity.onBackPressed();
            expectScreen(activity, R.id.clinicNearbyFragment);
        }
        // Ids are in the order favourited: 102 is the first clinic tapped and 101 the second, as
        // the removal below confirms by leaving 102.
        assertEquals(List.of("102", "101"), standIn.server.clinics.favourites("1002"));

        // Back home, its clinics row.
        activity.onBackPressed();
        expectScreen(activity, R.id.landingFragment);
        // With favourites present, Find a Clinic leads to the favourites screen, as expectScreen
        // checks.
        tap(activity, "Find a Clinic");
        expectScreen(activity, R.id.clinicFavouriteFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Orchard Family Clinic"));
        // The favourites list is read through its listLayout id, in the order favourited.
        assertEquals(List.of("Bukit Timah Medical Centre", "Orchard Family Clinic"), clinicNames(activity, R.id.listLayout));

        tap(activity, "Orchard Family Clinic");
        expectScreen(activity, R.id.clinicDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Opening hours"));
        // A second tap on the favourited clinic's icon removes it from the favourites.
        tap(labelled(activity, "Favourite"));
        activity.onBackPressed();
        expectScreen(activity, R.id.clinicFavouriteFragment);
        // Waiting for the remaining clinic lets the list reload before it is read.
        assertTrue(texts(activity).toString(), waitForText(activity, "Bukit Timah Medical Centre"));
        assertEquals(List.of("Bukit Timah Medical Centre"), clinicNames(activity, R.id.listLayout));
        assertEquals(List.of("102"), standIn.server.clinics.favourites("1002"));
    }
}
