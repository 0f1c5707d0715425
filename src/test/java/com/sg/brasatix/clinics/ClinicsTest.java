/*
 * Exercises clinic finding end to end. Robolectric shadows place the device's location, the
 * server's clinic clock is fixed at an hour on a Monday, member 1002 logs in and opens a category,
 * and the tests read names and counts from the clinic RecyclerView. Location and clock must be set
 * before logIn so the first nearby query already uses them. The static helpers are shared with
 * FavouritesTest. One test drives ClinicListAdapter directly, with an observer, to check the
 * insert notice for its final page.
 */
package com.sg.brasatix.clinics;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.clinic2.ClinicListAdapter;
import com.google.gson.Gson;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.data.model.Clinic;
import com.sg.brasatix.ui.main.MainActivity;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/** Finding clinics from the program's start: nearby by category, the filter, a keyword search, a clinic's detail. */
@RunWith(AppTestRunner.class)
public class ClinicsTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aMemberSeesNearbyClinicsNearestFirstFindsOneByNameAndReadsItsHoursAndServices() {
        // At hour 10 the Orchard clinic's 08:30-12:30 session is open, so it appears among the
        // four.
        MainActivity activity = generalPracticeNearby(10);
        // Four clinics of the category, nearest first; the dental studio nearer by is of another one.
        int nearby = listed(activity);
        List<String> names = clinicNames(activity, R.id.providerList);
        assertEquals(List.of("Bukit Timah Medical Centre", "Orchard Family Clinic", "Novena 24-Hour Clinic",
                "Tanjong Pagar Evening Clinic"), names);

        tap(labelled(activity, "Search clinics"));
        expectScreen(activity, R.id.clinicSearchFragment);
        type(activity, "Clinic name, service or area", "Orchard Family");
        assertTrue(texts(activity).toString(), waitForText(activity, "Orchard Family Clinic"));
        ((TextView) find(activity, "Clinic name, service or area")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(texts(activity).toString(), waitForText(activity, "391 Orchard Road, #05-12, Singapore 238872"));
        assertEquals(List.of("Orchard Family"), standIn.server.clinics.searchHistory("1002"));

        // The search list's item count before a clinic is opened, compared again after returning.
        int found = listed(activity);
        tap(activity, "Orchard Family Clinic");
        expectScreen(activity, R.id.clinicDetailFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Open now"));
        assertTrue(shows(activity, "08:30-12:30"));
        assertTrue(shows(activity, "GP Consultation"));

        tap(activity, "Opening hours");
        expectScreen(activity, R.id.clinicDetailHourFragment);
        List<String> week = texts(activity);
        // Monday's hours are the text right after its label: two sessions joined by a newline.
        assertEquals(week.toString(), "08:30-12:30\n14:00-18:00", week.get(week.indexOf("Monday") + 1));

        activity.onBackPressed();
        expectScreen(activity, R.id.clinicDetailFragment);
        tap(activity, "Services (4)");
        expectScreen(activity, R.id.clinicDetailServiceFragment);
        assertTrue(texts(activity).toString(), shows(activity, "Health Screening"));

        // Back to the search and to the nearby list: each still lists its clinics once.
        activity.onBackPressed();
        expectScreen(activity, R.id.clinicDetailFragment);
        activity.onBackPressed();
        expectScreen(activity, R.id.clinicSearchFragment);
        // Equal counts after going back show the restored screens did not append their rows a
        // second time.
        assertEquals(found, listed(activity));
        activity.onBackPressed();
        expectScreen(activity, R.id.clinicNearbyFragment);
        assertEquals(nearby, listed(activity));
    }

    @Test
    public void theOpenNowFilterDropsAClinicClosedAtTheStandInsTime() {
        // At 19:00 the Orchard clinic (open to 18:00) is closed; the others are open.
        MainActivity activity = generalPracticeNearby(19);
        tap(labelled(activity, "Filter clinics"));
        // Choosing Closed in the sheet and applying drops the one clinic that closes at 18:00, as
        // the clock reads 19:00, leaving 3 results.
        tapOnTop(activity, "Closed");
        tapOnTop(activity, "Apply");

        assertTrue(texts(activity).toString(), waitForText(activity, "3 results"));
        List<String> names = clinicNames(activity, R.id.providerList);
        assertFalse(names.toString(), names.contains("Orchard Family Clinic"));
        assertEquals(List.of("Bukit Timah Medical Centre", "Novena 24-Hour Clinic", "Tanjong Pagar Evening Clinic"), names);
    }

    @Test
    public void theLastPageTellsTheListWhereItsRowsAndTheFooterStand() {
        ClinicListAdapter adapter = new ClinicListAdapter(clinic -> { });
        List<int[]> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[] {positionStart, itemCount});
            }
        });
        // One page of two clinics: rows 0 and 1, then the footer.
        adapter.setTotalPages(1);
        Gson gson = new Gson();
        // Only clinic_id is set through Gson, and that is enough for the adapter to count rows.
        adapter.appendPage(List.of(gson.fromJson("{\"clinic_id\":\"1\"}", Clinic.class),
                gson.fromJson("{\"clinic_id\":\"2\"}", Clinic.class)));
        // Two clinic rows plus the footer make 3 items.
        assertEquals(3, adapter.getItemCount());
        assertEquals(1, inserted.size());
        // A single notice from position 0 spanning 3 items covers both rows and the footer at
        // once.
        assertArrayEquals(new int[] {0, 3}, inserted.get(0));
    }

    /** Member 1002 logs in at that hour of the stand-in's Monday, near Holland Village, and opens General Practice. */
    private MainActivity generalPracticeNearby(int hour) {
        deviceAt(1.3000, 103.8000);
        // Fixing the clock makes open or closed depend on the given hour, not on when the test
        // runs.
        clockAt(standIn.server, hour, 0);
        MainActivity activity = logIn(null, "91234567", "Secret456");
        openCategory(activity, "General Practice");
        assertTrue(texts(activity).toString(), waitForText(activity, "4 results"));
        return activity;
    }

    /** The device: location allowed, and its platform location manager's last fix at the given point. */
    static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants fine location to the app so the location lookup is permitted without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Location accuracy is in metres.
        fix.setAccuracy(10);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled before the fix is simulated, so the fix becomes that
        // provider's last known location.
        shadowOf(manager).simulateLocation(fix);
    }

    /** The stand-in's time: a Monday, at the given hour in Singapore. */
    static void clockAt(StubServer server, int hour, int minute) {
        ZoneId singapore = ZoneId.of("Asia/Singapore");
        // The instant is built in the Singapore zone, and the clock carries that zone, so the hour
        // is read as local clinic time.
        server.clinics.setClock(Clock.fixed(ZonedDateTime.of(2026, 3, 2, hour, minute, 0, 0, singapore).toInstant(), singapore));
    }

    /** Home's row of the member's panel categories: one of them, tapped. */
    static void openCategory(MainActivity activity, String name) {
        assertTrue(texts(activity).toString(), waitForText(activity, name));
        tap(activity, name);
        expectScreen(activity, R.id.clinicNearbyFragment);
    }

    /** The shown view with that label (an icon's description). */
    static View labelled(Activity activity, String label) {
        List<View> found = findAll(activity, v -> label.equals(String.valueOf(v.getContentDescription())));
        // Fails with the label in the message rather than an index error when nothing matches.
        assertFalse("nothing labelled " + label, found.isEmpty());
        return found.get(0);
    }

    /** Taps the text in the topmost window (a sheet over the screen). */
    static void tapOnTop(Activity activity, String text) {
        // Takes the last match. The helper's own comment treats that as the view in the topmost
        // window when the screen underneath shows the same text.
        List<View> found = findAll(activity, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertFalse("no shown view reads " + text, found.isEmpty());
        tap(found.get(found.size() - 1));
    }

    /** How many rows the screen's clinic list holds. */
    static int listed(Activity activity) {
        // Lets pending loads settle before counting, so freshly arrived pages are included.
        settle(5);
        List<View> lists = findAll(activity, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ClinicListAdapter);
        // Counts adapter items, not visible children, so off-screen rows and the adapter's footer
        // are included.
        return ((RecyclerView) lists.get(0)).getAdapter().getItemCount();
    }

    /** The clinic names the list (by its id) shows, in order, scrolling it to its end. */
    static List<String> clinicNames(Activity activity, int listId) {
        RecyclerView list = (RecyclerView) findAll(activity, v -> v.getId() == listId).get(0);
        List<String> names = new ArrayList<>();
        // Scrolls at most 50 half-height steps and stops as soon as the list cannot scroll further
        // down.
        for (int i = 0; i < 50; i++) {
            for (View v : findAll(activity, v -> v.getId() == R.id.clinic_card_name)) {
                String name = ((TextView) v).getText().toString();
                // Half-height scrolls leave rows on screen across steps, so a name already
                // collected is skipped and each keeps its first-seen position.
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
            settle(2);
        }
        return names;
    }
}
