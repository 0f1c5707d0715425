package com.sg.brasatix.payment;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import server.DashboardRoutes;
import server.Visits;

/**
 * Paying at the clinic from the plan's balance, after the real login and a check-in at Johor Bahru Health Clinic
 * (co-payment MYR 5, cap MYR 200 a visit): the services, the bill, the split the stand-in works out, the receipt.
 */
@RunWith(AppTestRunner.class)
public class PaymentTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    /** Logs member 1001 in, checks her in at the clinic and goes from home's Check Out to the bill's amount. */
    private MainActivity checkedInToAmount() {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Aisha Rahman"));
        toBillAmount(activity, "Aisha Rahman", "https://health-app.example/v2/clinic/details/201", "GP Consultation");
        return activity;
    }

    @Test
    public void theMemberPaysTheCoPaymentTheStandInWorksOutAndTheBalanceDrops() {
        MainActivity activity = checkedInToAmount();
        type(activity, "Full bill amount", "60");
        tap(activity, "Submit");
        expectScreen(activity, R.id.paymentContinueFragment);
        // Back to the amount stays there; the member submits it again.
        activity.onBackPressed();
        settle(5);
        assertEquals(R.id.paymentAmountFragment, nav(activity).getCurrentDestination().getId());
        tap(activity, "Submit");
        expectScreen(activity, R.id.paymentContinueFragment);
        // MYR 60: the co-payment of 5, the other 55 from the GP scheme's balance of 750.
        assertTrue(texts(activity).toString(), shows(activity, "MYR 55.00") && shows(activity, "MYR 5.00")
                && shows(activity, "MYR 5.00 per visit"));

        tap(activity, "I agree to the Terms of Use and the Privacy Policy");
        tap(activity, "Pay Now");
        tapLast(activity, "Pay Now");
        expectScreen(activity, R.id.paymentCompleteFragment);
        assertTrue(texts(activity).toString(), shows(activity, "MYR 60.00") && shows(activity, "MYR 55.00")
                && shows(activity, "You paid MYR 5.00 out of pocket") && shows(activity, "Johor Bahru Health Clinic"));

        DashboardRoutes.Plan plan = standIn.server.dashboard.plan("1001");
        assertEquals(695.0, plan.schemes.get(0).balance(), 0.001);
        assertNull("checked out", plan.checkIn);
        List<Visits.Visit> visits = standIn.server.visits.of("1001");
        assertEquals(1, visits.size());
        Visits.Visit visit = visits.get(0);
        assertEquals(201, visit.clinic);
        assertEquals(List.of("GP Consultation"), visit.services);
        assertEquals(List.of(60.0, 55.0, 5.0), List.of(visit.billed, visit.covered, visit.coPay));

        tap(activity, "Back to Home");
        expectScreen(activity, R.id.landingFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "MYR 695.00 left across 2 schemes"));
    }

    @Test
    public void anEmptyAmountIsCaughtAndAnAmountOverTheBalanceLeavesTheMemberTheDifference() {
        // MYR 40 left of the GP scheme.
        standIn.server.dashboard.plan("1001").schemes.get(0).used = 960;
        MainActivity activity = checkedInToAmount();
        assertFalse("no amount yet", find(activity, "Submit").isEnabled());
        type(activity, "Full bill amount", "90");
        type(activity, "Full bill amount", "");
        assertFalse("amount cleared", find(activity, "Submit").isEnabled());

        type(activity, "Full bill amount", "90");
        tap(activity, "Submit");
        expectScreen(activity, R.id.paymentContinueFragment);
        // The plan pays the 40 left; the member the co-payment and the 45 over the balance.
        assertTrue(texts(activity).toString(), shows(activity, "MYR 40.00") && shows(activity, "MYR 50.00")
                && shows(activity, "MYR 5.00 per visit, and the MYR 45.00 over your balance of MYR 40.00"));
        assertEquals(40.0, standIn.server.dashboard.plan("1001").schemes.get(0).balance(), 0.001);
    }
}
