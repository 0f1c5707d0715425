/*
 * Covers QR check-in: member 1001 logs in and reaches the scanner for herself. A scanned link then
 * either opens the registration detail and records a check-in on the server's plan, or is refused
 * with an alert. Each test reads plan("1001").checkIn afterwards to see what the server holds.
 */
package com.sg.brasatix.checkin;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import server.DashboardRoutes;

/** Checking in at a clinic by its QR code, from the real login: the check-in's detail, its cancelling, a foreign code. */
@RunWith(AppTestRunner.class)
public class CheckInTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    /** Logs member 1001 in and goes from home to the scanner for herself. */
    private MainActivity loggedInAtScanner() {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Aisha Rahman"));
        toScanner(activity, "Aisha Rahman");
        return activity;
    }

    @Test
    public void aScannedClinicLinkChecksTheMemberInAndCancelRemovesTheCheckIn() {
        MainActivity activity = loggedInAtScanner();
        // A clinic details link ending in 201 leads to the check-in for clinic 201, recorded under
        // that id.
        scan(activity, "https://health-app.example/v2/clinic/details/201");
        expectScreen(activity, R.id.registerDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Johor Bahru Health Clinic"));
        assertTrue(texts(activity).toString(), shows(activity, "Aisha Rahman") && shows(activity, "MYR 200.00"));
        DashboardRoutes.CheckIn checkIn = standIn.server.dashboard.plan("1001").checkIn;
        assertEquals(201, checkIn.clinicId);
        // A null dependantId marks the check-in as the member's own rather than a dependant's.
        assertNull("the member herself", checkIn.dependantId);

        tap(activity, "Cancel Registration");
        // The dialog asks first; its own Cancel Registration button confirms.
        List<View> buttons = findAll(activity, v -> v instanceof TextView && "Cancel Registration".contentEquals(((TextView) v).getText()));
        // Exactly two matches are required: the screen's button and the dialog's. The second is
        // tapped, on the basis that the dialog's view is listed after the screen's.
        assertEquals(2, buttons.size());
        tap(buttons.get(1));
        expectScreen(activity, R.id.landingFragment);
        // Confirming clears the plan's check-in to null on the server.
        assertNull(standIn.server.dashboard.plan("1001").checkIn);
    }

    @Test
    public void aLinkThatIsNotAClinicsIsRefusedAndChecksNobodyIn() {
        MainActivity activity = loggedInAtScanner();
        // This link lacks the details segment, so it is refused and the plan's check-in stays
        // null.
        scan(activity, "https://health-app.example/v2/clinic/201");
        expectScreen(activity, R.id.alertDialogFragment);
        assertTrue(texts(activity).toString(), shows(activity, "Invalid QR code")
                && shows(activity, "This QR code is not valid. Please scan the QR code at the clinic counter."));
        assertNull(standIn.server.dashboard.plan("1001").checkIn);
    }
}
