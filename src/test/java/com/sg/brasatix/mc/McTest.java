/*
 * Exercises the medical-certificate flow against the StandIn server for member 1001. The static
 * helpers log in and pay a GP visit, open the MC form for that visit, and attach a gallery photo
 * through the upload screen and the image editor. EditImageTest calls paidVisit and attachPhoto,
 * which is why they are package-private. Each test picks dates through the date picker, reads the
 * day count on the form, submits, and then inspects the certificates the server recorded. One test
 * also reopens the MC to edit it.
 */
package com.sg.brasatix.mc;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import java.time.LocalDate;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import server.McRoutes;
import server.Visits;

/**
 * A medical certificate for a visit: member 1001 pays for a GP visit at Johor Bahru Health Clinic, then from home's
 * Medical Certificate picks that visit, gives the MC's dates (days of this month, as the date picker shows it),
 * the diagnosis and a photo of the MC from the gallery, and submits it.
 */
@RunWith(AppTestRunner.class)
public class McTest {
    static {
        DevicePlatform.init();
    }

    /**
     * Each test gets its own server, so the visit, transaction and MC lists start fresh and the
     * first MC is always at index 0.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** Logs member 1001 in and pays for her GP visit (checked in by the clinic's QR code), on the receipt or back home. */
    static MainActivity paidVisit(boolean home) {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        // Waiting for the member's name ensures the dashboard has loaded before the visit is
        // started from it.
        assertTrue(waitForText(activity, "Aisha Rahman"));
        // The second argument is what the clinic's QR code yields when scanned; it selects the
        // clinic. The last argument is the service that is billed.
        toBillAmount(activity, "Aisha Rahman", "https://health-app.example/v2/clinic/details/201", "GP Consultation");
        payBill(activity, "60");
        // With home false the test stays on the receipt, whose Submit a Medical Certificate button
        // opens the form already tied to this visit.
        if (home) {
            tap(activity, "Back to Home");
            expectScreen(activity, R.id.landingFragment);
        }
        return activity;
    }

    /** From home's Medical Certificate: the MC form for the visit picked from the member's visits. */
    static void formForTheVisit(MainActivity activity) {
        assertTrue(waitForText(activity, "Medical Certificate"));
        tap(activity, "Medical Certificate");
        expectScreen(activity, R.id.mcDetailFragment);
        // Choosing the visit takes three screens: the activity kind, then the list of visits, then
        // Select to return to the form.
        tap(activity, "Visit or claim");
        expectScreen(activity, R.id.mcActivityFragment);
        tap(activity, "A clinic visit");
        expectScreen(activity, R.id.mcActivityListFragment);
        // Waits for the paid visit's entry, showing its service and transaction id, before tapping
        // it.
        assertTrue(texts(activity).toString(), waitForText(activity, "GP Consultation - TXN-5001"));
        tap(activity, "Johor Bahru Health Clinic");
        tap(activity, "Select");
        expectScreen(activity, R.id.mcDetailFragment);
    }

    /** Attaches a photo from the gallery through the upload screen (the editor it opens saved as it is). */
    static void attachPhoto(MainActivity activity) {
        tap(activity, "Upload");
        expectScreen(activity, R.id.uploadFilesFragment);
        tap(activity, "Choose from gallery");
        pickFromGallery(activity, "mc.png");
        // The editor is saved without edits, so the attached file is the gallery photo as it came,
        // 40 pixels wide as asserted later.
        closeEditor(activity, saved(openEditor(activity)));
        // One of the three upload slots is filled.
        assertTrue(texts(activity).toString(), shows(activity, "1/3 uploaded"));
        tap(activity, "Confirm");
        expectScreen(activity, R.id.mcDetailFragment);
    }

    /**
     * Taps Save and returns the same controller, so the call can be nested inside closeEditor.
     */
    private static org.robolectric.android.controller.ActivityController<com.sg.brasatix.ui.editimage.main.EditImageActivity> saved(
            org.robolectric.android.controller.ActivityController<com.sg.brasatix.ui.editimage.main.EditImageActivity> editor) {
        tap(editor.get(), "Save");
        return editor;
    }

    @Test
    public void anMcForTheVisitIsSubmittedShownWithItsDaysAndItsEndDateEdited() {
        MainActivity activity = paidVisit(true);
        formForTheVisit(activity);
        tap(find(activity, "MC start date"));
        // Days 3 to 5 count both ends: 5 - 3 + 1 gives 3 days.
        pickDay(activity, 3);
        tap(find(activity, "MC end date"));
        pickDay(activity, 5);
        assertTrue(texts(activity).toString(), shows(activity, "3 days"));
        type(activity, "Diagnosis", "Acute gastroenteritis");
        attachPhoto(activity);
        tap(activity, "Submit");
        // The first Submit only opens a confirmation; tapLast hits the dialog's Submit, which is
        // the last view with that text.
        assertTrue(texts(activity).toString(), shows(activity, "Are you sure you want to submit this MC?"));
        tapLast(activity, "Submit");
        expectScreen(activity, R.id.mcSuccessFragment);
        assertTrue(texts(activity).toString(), shows(activity, "Your MC has been submitted."));

        // The MC must point at this visit by its id, with activity type "transaction".
        Visits.Visit visit = standIn.server.visits.of("1001").get(0);
        List<McRoutes.Certificate> mcs = standIn.server.mc.of("1001");
        assertEquals(1, mcs.size());
        McRoutes.Certificate mc = mcs.get(0);
        // The picker shows the current month, so the chosen days become dates in this month.
        LocalDate thisMonth = LocalDate.now();
        assertEquals(List.of("transaction", visit.id), List.of(mc.activityType, mc.activityId));
        assertEquals(List.of(thisMonth.withDayOfMonth(3), thisMonth.withDayOfMonth(5)), List.of(mc.start, mc.end));
        assertEquals(3.0, mc.days, 0.001);
        assertEquals("Acute gastroenteritis", mc.remark);
        assertEquals(1, mc.images.size());
        // The sent image decodes to the unedited photo's width.
        assertEquals(40, BitmapFactory.decodeByteArray(mc.images.get(0), 0, mc.images.get(0).length).getWidth());
        tap(activity, "Done");
        expectScreen(activity, R.id.landingFragment);

        // The visit's page, from the activities list, now shows its MC.
        tap(activity, "Activities");
        expectScreen(activity, R.id.activitiesFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Johor Bahru Health Clinic"));
        tap(activity, "Johor Bahru Health Clinic");
        expectScreen(activity, R.id.transactionHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "View MC"));
        // Once a visit has an MC, it offers View MC instead of Submit MC.
        assertFalse("one MC a visit", shows(activity, "Submit MC"));
        tap(activity, "View MC");
        expectScreen(activity, R.id.mcHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "3 days"));
        assertTrue(texts(activity).toString(), shows(activity, "Aisha Rahman") && shows(activity, "Acute gastroenteritis"));

        // Edit reopens the same form, prefilled, as the 3 days check shows.
        tap(activity, "Edit");
        expectScreen(activity, R.id.mcDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "3 days"));
        tap(find(activity, "MC end date"));
        // Moving the end to day 6 gives 6 - 3 + 1 = 4 days.
        pickDay(activity, 6);
        assertTrue(texts(activity).toString(), shows(activity, "4 days"));
        tap(activity, "Submit");
        tapLast(activity, "Submit");
        expectScreen(activity, R.id.mcSuccessFragment);
        // The certificate object read before the edit now holds the new values, so the server
        // updates that record in place, which the unchanged count confirms.
        assertEquals(thisMonth.withDayOfMonth(6), mc.end);
        assertEquals(4.0, mc.days, 0.001);
        assertEquals("its photo kept", 1, mc.images.size());
        assertEquals("still one MC", 1, standIn.server.mc.of("1001").size());
        tap(activity, "Done");
        // After an edit, Done returns to the MC's history rather than home.
        expectScreen(activity, R.id.mcHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "4 days"));
    }

    @Test
    public void withoutItsStartDateTheMcCannotBeSubmitted() {
        MainActivity activity = paidVisit(false);
        // The receipt's Submit a Medical Certificate opens the form for the visit just paid.
        tap(activity, "Submit a Medical Certificate");
        expectScreen(activity, R.id.mcDetailFragment);
        // Opened from the receipt, the form already names the clinic and transaction of the visit
        // just paid.
        assertTrue(texts(activity).toString(), shows(activity, "Johor Bahru Health Clinic\nTXN-5001"));
        attachPhoto(activity);
        tap(find(activity, "MC end date"));
        pickDay(activity, 5);
        // With only an end date set, the day count cannot be worked out and shows a dash.
        assertTrue(texts(activity).toString(), shows(activity, "- day"));
        assertFalse("no start date", find(activity, "Submit").isEnabled());
        tap(find(activity, "MC start date"));
        pickDay(activity, 4);
        // Day 4 to day 5 inclusive gives 2 days, and having both dates enables Submit.
        assertTrue(texts(activity).toString(), shows(activity, "2 days"));
        assertTrue("both dates", find(activity, "Submit").isEnabled());
        // Submit was never tapped, so the server holds no MC.
        assertTrue(standIn.server.mc.of("1001").isEmpty());
    }
}
