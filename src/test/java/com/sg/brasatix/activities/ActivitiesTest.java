/*
 * Drives the app end to end under Robolectric with the StandIn rule's server: a member logs in,
 * pays a clinic visit through check-in and billing, and the test then compares Activities, the
 * transaction page and the bill detail with the server's records. payVisitToActivities ends on the
 * activities screen. filterTo opens the filter sheet and applies types. listedImages counts
 * thumbnails outside a pager. The last test binds a bill section layout directly, without
 * navigation, to check that its rows are emptied when it is bound again.
 */
package com.sg.brasatix.activities;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.BillSectionBaseBinding;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.data.model.BillSection;
import com.sg.brasatix.data.model.BillSectionItem;
import com.sg.brasatix.eclaim.EclaimTest;
import com.sg.brasatix.ui.main.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import server.ActivityRoutes;

/**
 * The member's activities from the program's start, the real login and a visit paid at the clinic: the list, the
 * visit's transaction and bill, a receipt uploaded from the gallery and its preview; the filter by type between a
 * visit and an e-claim.
 */
@RunWith(AppTestRunner.class)
public class ActivitiesTest {
    static {
        // Runs when the class loads, ahead of every test instance and so ahead of the rule's
        // construction.
        DevicePlatform.init();
    }

    /**
     * JUnit builds a new test instance, and so a new StandIn, for each test method; the tests read
     * its server field for the records the app wrote.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** From home, checks the visitor in at the clinic, pays a bill of that amount for a GP consultation and opens Activities. */
    private static void payVisitToActivities(MainActivity activity, String visitor, String clinic, String amount) {
        // The clinic id becomes the last path segment of the clinic details link given to the
        // scanner, the form CheckInTest shows being accepted.
        toBillAmount(activity, visitor, "https://health-app.example/v2/clinic/details/" + clinic, "GP Consultation");
        payBill(activity, amount);
        // Activities is tapped from the landing screen, so the payment flow must first return
        // home, which expectScreen confirms.
        tap(activity, "Back to Home");
        expectScreen(activity, R.id.landingFragment);
        tap(activity, "Activities");
        expectScreen(activity, R.id.activitiesFragment);
    }

    /** The shown images of lists other than a pager's pages (a strip of receipts or thumbnails). */
    private static List<View> listedImages(Activity activity) {
        // Keeps an ImageView only when its parent is a RecyclerView whose own parent is not a
        // ViewPager2; a ViewPager2 holds its pages in an inner RecyclerView, so the full-size
        // preview is excluded and only strip images are counted.
        return findAll(activity, v -> v instanceof ImageView && v.getParent() instanceof RecyclerView
                && !(v.getParent().getParent() instanceof ViewPager2));
    }

    private static void filterTo(MainActivity activity, String... types) {
        // The filter control is found by its content description. In the sheet each type tap
        // toggles that type, so selections carry over between calls; the second filterTo call in
        // the filter test relies on this.
        tap(findAll(activity, v -> "Filter".contentEquals(String.valueOf(v.getContentDescription()))).get(0));
        for (String type : types) {
            tap(activity, type);
        }
        tap(activity, "Apply");
    }

    @Test
    public void thePaidVisitIsListedWithItsBillAndAReceiptFromTheGalleryIsStoredAndPreviewed() throws Exception {
        // Johor Bahru Health Clinic, MYR 60: MYR 55 from the Outpatient GP scheme, the MYR 5 co-payment at the clinic.
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        // Waiting for the member's name shows login finished and home loaded before navigation
        // starts.
        assertTrue(waitForText(activity, "Aisha Rahman"));
        payVisitToActivities(activity, "Aisha Rahman", "201", "60");
        assertTrue(texts(activity).toString(), waitForText(activity, "Johor Bahru Health Clinic"));
        assertTrue(texts(activity).toString(), shows(activity, "MYR 60.00") && shows(activity, "Paid")
                && shows(activity, "General Practice") && shows(activity, "Outpatient GP"));
        // The server's first recorded visit for member 1001 supplies the id that the transaction
        // page prints after a TXN- prefix.
        String visitId = standIn.server.visits.of("1001").get(0).id;

        tap(activity, "Johor Bahru Health Clinic");
        expectScreen(activity, R.id.transactionHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "TXN-" + visitId));
        assertTrue(texts(activity).toString(), shows(activity, "MYR 55.00") && shows(activity, "MYR 5.00")
                && shows(activity, "GP Consultation"));
        // The Receipts heading is awaited again after the upload, so its absence here shows the
        // section appears only once a receipt is stored.
        assertFalse("no receipts yet", shows(activity, "Receipts"));

        tap(activity, "Bill details");
        expectScreen(activity, R.id.billDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Paid by Outpatient GP"));
        assertTrue(texts(activity).toString(), shows(activity, "GP Consultation") && shows(activity, "Paid at the clinic")
                && shows(activity, "MYR 60.00"));
        // Back through the dispatcher returns to the transaction page that opened the bill.
        activity.getOnBackPressedDispatcher().onBackPressed();
        expectScreen(activity, R.id.transactionHistoryFragment);

        tap(activity, "Upload receipts");
        expectScreen(activity, R.id.uploadFilesFragment);
        tap(activity, "Choose from gallery");
        pickFromGallery(activity, "receipt.png");
        tap(activity, "Confirm");
        expectScreen(activity, R.id.transactionHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Receipts"));
        List<ActivityRoutes.Receipt> stored = standIn.server.activities.receipts(visitId);
        assertEquals(1, stored.size());
        // The server's stored bytes must equal the cache file receipt.png, so the upload must send
        // the picked image unchanged.
        assertArrayEquals(Files.readAllBytes(new File(activity.getCacheDir(), "receipt.png").toPath()), stored.get(0).bytes);

        List<View> receipts = listedImages(activity);
        assertEquals(1, receipts.size());
        // Tapping the only thumbnail opens the pager. listedImages skips the pager's page, so a
        // count of 1 there is the thumbnail strip alone.
        tap(receipts.get(0));
        expectScreen(activity, R.id.pagerFragment);
        assertEquals("thumbnails", 1, listedImages(activity).size());
    }

    @Test
    public void theFilterByTypeHidesTheOtherKind() {
        // Starts from a submitted e-claim by member 1002, so after the payment below Activities
        // holds one claim and one visit.
        MainActivity activity = EclaimTest.fillClaim("80", "Raffles Medical");
        tap(activity, "Submit Claim");
        expectScreen(activity, R.id.elrivioSuccessFragment);
        tap(activity, "Done");
        expectScreen(activity, R.id.landingFragment);
        payVisitToActivities(activity, "Daniel Tan", "101", "40");
        assertTrue(texts(activity).toString(), waitForText(activity, "Orchard Family Clinic"));
        assertTrue(texts(activity).toString(), shows(activity, "Raffles Medical"));

        filterTo(activity, "Clinic visits");
        // With only clinic visits selected, the count text reads 1 results: the single paid visit.
        assertTrue(texts(activity).toString(), waitForText(activity, "1 results"));
        assertTrue(texts(activity).toString(), shows(activity, "Orchard Family Clinic") && !shows(activity, "Raffles Medical"));

        // Clinic visits is still selected from the last call, so tapping it again clears it and
        // Claims is turned on. Only the claim then shows, as the asserts check.
        filterTo(activity, "Clinic visits", "Claims");
        assertTrue(texts(activity).toString(), waitForText(activity, "Raffles Medical"));
        assertFalse(texts(activity).toString(), shows(activity, "Orchard Family Clinic"));
    }

    @Test
    public void aBillSectionBoundAgainWithoutItemsKeepsNoneOfTheOldRows() {
        MainActivity activity = start().get();
        // Inflated without a parent, so bindings apply only when executePendingBindings runs.
        BillSectionBaseBinding section = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_bill_section, null, false);
        section.setBillSection(new BillSection("Consultation", List.of(new BillSectionItem("GP Consultation", null, "1", 60.0)), 60.0, "Total"));
        section.executePendingBindings();
        assertEquals(1, section.secondRow.getChildCount());
        // Items, total and label are all null here. A child count of 0 after binding shows that
        // the row from the first binding was removed, not left behind.
        section.setBillSection(new BillSection("Medicine", null, null, null));
        section.executePendingBindings();
        assertEquals(0, section.secondRow.getChildCount());
    }
}
