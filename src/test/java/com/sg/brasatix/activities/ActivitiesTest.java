package com.sg.brasatix.activities;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The member's activities after the real login and a visit paid at Johor Bahru Health Clinic (MYR 60: MYR 55 from
 * the Outpatient GP scheme, the MYR 5 co-payment at the clinic): the list, the visit's transaction and bill; the
 * filter by type.
 */
@RunWith(AppTestRunner.class)
public class ActivitiesTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    /** Logs member 1001 in, pays a visit of MYR 60 for a GP consultation and opens home's Activities. */
    private MainActivity paidVisitToActivities() {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Aisha Rahman"));
        toBillAmount(activity, "Aisha Rahman", "https://health-app.example/v2/clinic/details/201", "GP Consultation");
        type(activity, "Full bill amount", "60");
        tap(activity, "Submit");
        expectScreen(activity, R.id.paymentContinueFragment);
        tap(activity, "I agree to the Terms of Use and the Privacy Policy");
        tap(activity, "Pay Now");
        tapLast(activity, "Pay Now");
        expectScreen(activity, R.id.paymentCompleteFragment);
        tap(activity, "Back to Home");
        expectScreen(activity, R.id.landingFragment);
        tap(activity, "Activities");
        expectScreen(activity, R.id.activitiesFragment);
        return activity;
    }

    @Test
    public void thePaidVisitIsListedWithItsTransactionAndBill() {
        MainActivity activity = paidVisitToActivities();
        assertTrue(texts(activity).toString(), waitForText(activity, "Johor Bahru Health Clinic"));
        assertTrue(texts(activity).toString(), shows(activity, "MYR 60.00") && shows(activity, "Paid")
                && shows(activity, "General Practice") && shows(activity, "Outpatient GP"));
        String visitId = standIn.server.visits.of("1001").get(0).id;

        tap(activity, "Johor Bahru Health Clinic");
        expectScreen(activity, R.id.transactionHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "TXN-" + visitId));
        assertTrue(texts(activity).toString(), shows(activity, "MYR 55.00") && shows(activity, "MYR 5.00")
                && shows(activity, "GP Consultation"));

        tap(activity, "Bill details");
        expectScreen(activity, R.id.billDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Paid by Outpatient GP"));
        assertTrue(texts(activity).toString(), shows(activity, "GP Consultation") && shows(activity, "Paid at the clinic")
                && shows(activity, "MYR 60.00"));
    }

    @Test
    public void theFilterByTypeHidesTheOtherKind() {
        MainActivity activity = paidVisitToActivities();
        assertTrue(texts(activity).toString(), waitForText(activity, "Johor Bahru Health Clinic"));

        tap(findAll(activity, v -> "Filter".contentEquals(String.valueOf(v.getContentDescription()))).get(0));
        tap(activity, "Claims");
        tap(activity, "Apply");
        assertTrue(texts(activity).toString(), waitForText(activity, "No activities to show."));
        assertFalse(shows(activity, "Johor Bahru Health Clinic"));
    }
}
