package com.sg.brasatix.eclaim;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import server.ClaimRoutes;
import server.DashboardRoutes;

/**
 * E-claims from the program's start: a claim with its receipt submitted from home's E-Claims, followed on its page
 * and status history, edited and removed; a claim the stand-in refuses, and one the form keeps back.
 */
@RunWith(AppTestRunner.class)
public class EclaimTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Logs member 1002 in, opens home's E-Claims and fills the form: he is the only claimant, chosen for him; today's
     * visit, General Practice (its scheme has SGD 680.00 left of 800), the amount, the clinic when one is given, and one
     * receipt from the gallery.
     */
    public static MainActivity fillClaim(String amount, String clinic) {
        return fillClaim(logIn(null, "91234567", "Secret456"), null, "680.00", amount, clinic);
    }

    /**
     * From home, opens E-Claims and fills the form: the claimant picked from the field's list as a member with
     * dependants does (null: the member, the only claimant, chosen for him), today's visit, General Practice (what is
     * left of its scheme shows), the amount, the clinic when one is given, and one receipt from the gallery.
     */
    static MainActivity fillClaim(MainActivity activity, String claimant, String left, String amount, String clinic) {
        assertTrue(waitForText(activity, "E-Claims"));
        tap(activity, "E-Claims");
        expectScreen(activity, R.id.elrivioDetailFragment);
        if (claimant == null) {
            assertTrue(texts(activity).toString(), waitForText(activity, "Daniel Tan"));
        } else {
            assertFalse("no claimant chosen", find(activity, "Visit date").isEnabled());
            touch(find(activity, "Claimant"));
            tapRow(activity, claimant);
            assertTrue(texts(activity).toString(), shows(activity, claimant));
        }
        tap(find(activity, "Visit date"));
        tap(activity, "OK");
        tap(find(activity, "Category"));
        tap(activity, "General Practice");
        assertTrue(texts(activity).toString(), waitForText(activity, left));
        type(activity, "Amount", amount);
        if (clinic != null) {
            type(activity, "Clinic or provider", clinic);
        }
        tap(activity, "Upload receipts");
        expectScreen(activity, R.id.uploadFilesFragment);
        tap(activity, "Choose from gallery");
        pickFromGallery(activity, "receipt.png");
        assertTrue(texts(activity).toString(), shows(activity, "1/5 uploaded"));
        tap(activity, "Confirm");
        expectScreen(activity, R.id.elrivioDetailFragment);
        if (claimant != null) {
            assertTrue("the picked claimant stays: " + texts(activity), waitForText(activity, claimant));
        }
        return activity;
    }

    /** From home, opens a claim's page as a member does: home's Activities, then the claim listed under its clinic. */
    static void openClaim(MainActivity activity, String clinic) {
        tap(activity, "Activities");
        expectScreen(activity, R.id.activitiesFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, clinic));
        tap(activity, clinic);
        expectScreen(activity, R.id.elrivioHistoryFragment);
    }

    @Test
    public void aClaimWithItsReceiptIsSubmittedFollowedEditedAndRemoved() {
        // Aisha, who has a son on her plan, picks herself as the claimant.
        MainActivity activity = fillClaim(logIn("Malaysia", "123456789", "Secret123"), "Aisha Rahman", "750.00", "80", "Raffles Medical");
        tap(activity, "Submit Claim");
        expectScreen(activity, R.id.elrivioSuccessFragment);
        List<ClaimRoutes.Claim> claims = standIn.server.claims.of("1001");
        assertEquals(1, claims.size());
        ClaimRoutes.Claim claim = claims.get(0);
        assertTrue(texts(activity).toString(), shows(activity, "Your claim " + claim.no + " has been submitted."));
        assertNull("her own claim", claim.dependant);
        assertEquals(1, claim.categoryId);
        assertEquals(LocalDate.now(), claim.visitDate);
        assertEquals("Raffles Medical", claim.provider);
        assertEquals(80.0, claim.amount, 0.001);
        assertEquals(1, claim.receipts.size());
        DashboardRoutes.Scheme gp = standIn.server.dashboard.plan("1001").schemes.get(0);
        assertEquals("the claim is held against the scheme", 330.0, gp.used, 0.001);
        tap(activity, "Done");
        expectScreen(activity, R.id.landingFragment);

        openClaim(activity, "Raffles Medical");
        assertTrue(texts(activity).toString(), waitForText(activity, "Pending"));
        assertTrue(texts(activity).toString(), shows(activity, "80.00") && shows(activity, claim.no));
        tap(activity, "View status history");
        expectScreen(activity, R.id.elrivioStatusHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Claim submitted"));
        assertTrue(texts(activity).toString(), shows(activity, "MYR 80.00"));
        activity.onBackPressed();
        expectScreen(activity, R.id.elrivioHistoryFragment);

        tap(activity, "Edit Claim");
        expectScreen(activity, R.id.elrivioDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "80.00"));
        assertTrue("the claim's claimant chosen: " + texts(activity), waitForText(activity, "Aisha Rahman"));
        type(activity, "Amount", "95.50");
        tap(activity, "Save Changes");
        expectScreen(activity, R.id.landingFragment);
        assertEquals(95.5, claim.amount, 0.001);
        assertEquals(345.5, gp.used, 0.001);

        openClaim(activity, "Raffles Medical");
        assertTrue(texts(activity).toString(), waitForText(activity, "95.50"));
        tap(activity, "Remove Claim");
        tap(activity, "Remove");
        // Back on the activities list, which loads again without the claim.
        expectScreen(activity, R.id.activitiesFragment);
        assertTrue(standIn.server.claims.of("1001").isEmpty());
        for (int i = 0; i < 300 && shows(activity, "Raffles Medical"); i++) {
            settle(1);
        }
        assertFalse(texts(activity).toString(), shows(activity, "Raffles Medical"));
        assertEquals("its amount is back on the scheme", 250.0, gp.used, 0.001);
    }

    @Test
    public void aClaimOverWhatIsLeftOfItsSchemeIsRefusedWithTheStandInsMessage() {
        MainActivity activity = fillClaim("80", "Raffles Medical");
        // Meanwhile a visit paid from the same scheme leaves SGD 50.00 of it.
        standIn.server.dashboard.plan("1002").schemes.get(0).used = 750;
        tap(activity, "Submit Claim");
        assertTrue(texts(activity).toString(),
                waitForText(activity, "The amount is more than the SGD 50.00 left in your Outpatient GP scheme."));
        assertTrue(standIn.server.claims.of("1002").isEmpty());
        assertEquals(750.0, standIn.server.dashboard.plan("1002").schemes.get(0).used, 0.001);
    }

    @Test
    public void aClaimWithoutItsClinicIsNotSent() {
        MainActivity activity = fillClaim("80", null);
        View submit = find(activity, "Submit Claim");
        assertFalse(submit.isEnabled());
        type(activity, "Clinic or provider", "Raffles Medical");
        assertTrue(submit.isEnabled());
        assertTrue(standIn.server.claims.of("1002").isEmpty());
    }
}
