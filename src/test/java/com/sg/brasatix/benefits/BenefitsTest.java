/*
 * Logs member 1002 in, opens Benefits from home and checks how scheme figures, caps, history,
 * expiry and the policy document appear. The figures are set by changing the server's plan and
 * scheme records before login. openBenefits is the shared path to the loaded benefits list. The
 * PDF test relies on the ShadowPdfRenderer shadows declared on the class to render a page under
 * Robolectric.
 */
package com.sg.brasatix.benefits;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.ShadowPdfRenderer;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import java.time.LocalDate;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Benefits from home after the real login: the member's schemes, one scheme's balance, caps and history, the policy. */
@RunWith(AppTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class BenefitsTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    private MainActivity openBenefits() {
        MainActivity activity = logIn(null, "91234567", "Secret456");
        // The member's name on home shows login has finished before navigating.
        assertTrue(waitForText(activity, "Daniel Tan"));
        tap(activity, "View my benefits and family");
        expectScreen(activity, R.id.benefitsFragment);
        // Specialist is the later of the two schemes listed, so waiting for it ensures the list
        // has loaded before a test reads texts.
        assertTrue(texts(activity).toString(), waitForText(activity, "Specialist"));
        return activity;
    }

    @Test
    public void benefitsListTheSchemesAndOneShowsItsBalanceCapsAndHistory() {
        // What the member has used of the GP scheme since the plan's data: 120 of 800, now a further 30.
        standIn.server.dashboard.plan("1002").schemes.get(0).used = 150;
        // used is set before login so the loaded plan already shows it: 800 cap minus 150 used
        // gives the SGD 650.00 balance asserted below.
        MainActivity activity = openBenefits();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Outpatient GP", "SGD 650.00", "General Practice, Health Screening",
                "Specialist", "SGD 2,000.00")));

        tap(activity, "Outpatient GP");
        expectScreen(activity, R.id.nordeZaFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Show caps per category"));
        // The group's spending is its categories' history (80 + 40); its balance is what the scheme has left.
        assertTrue(texts(activity).toString(), shows(activity, "Spent: SGD 120.00\nBalance left: SGD 650.00\nGroup cap: SGD 800.00"));
        tap(activity, "Show caps per category");
        texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Consultation, medication and basic tests", "At panel clinics",
                "SGD 200.00", "Monthly cap", "SGD 50.00", "Cap per visit", "Co-payment at panel clinics", "At non-panel clinics")));
        // Label and amount are consecutive texts, so the entry right after Monthly cap must be its
        // SGD 200.00.
        assertEquals("each cap's label above its amount", "SGD 200.00", texts.get(texts.indexOf("Monthly cap") + 1));

        tap(activity, "History");
        expectScreen(activity, R.id.benefitsSchemeHistoryFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Healthway Screening Centre"));
        texts = texts(activity);
        // The first text is the scheme's title, which confirms that the history belongs to the
        // tapped scheme.
        assertEquals("Outpatient GP", texts.get(0));
        assertTrue(texts.toString(), texts.containsAll(List.of("Health Screening", "-SGD 40.00", "Raffles Family Clinic", "-SGD 80.00")));
        // The screening entry must come before the clinic entry; the order is checked by index.
        assertTrue(texts.toString(), texts.indexOf("Healthway Screening Centre") < texts.indexOf("Raffles Family Clinic"));
    }

    @Test
    public void aSchemePastItsLastDayShowsAsExpired() {
        // Ending scheme 22's detail yesterday, before login, expires the scheme the asserts show
        // as Specialist, while the GP scheme keeps its dates.
        standIn.server.schemes.detail("22").end = LocalDate.now().minusDays(1);
        MainActivity activity = openBenefits();
        List<String> texts = texts(activity);
        int gp = texts.indexOf("Outpatient GP"), specialist = texts.indexOf("Specialist");
        assertTrue(texts.toString(), gp >= 0 && specialist > gp);
        // The four texts starting at the Specialist title must be the title, its amount, the
        // Expired badge and the inactive notice, in that order.
        assertEquals(List.of("Specialist", "SGD 2,000.00", "Expired", "This scheme is inactive. Visits to clinics are not covered."),
                texts.subList(specialist, specialist + 4));
        // The texts between the two titles belong to the GP scheme and must not include the badge.
        assertFalse(texts.subList(gp, specialist).toString(), texts.subList(gp, specialist).contains("Expired"));
    }

    @Test
    public void thePolicyDocumentOpensOnItsScreen() {
        MainActivity activity = openBenefits();
        tap(activity, "Policy");
        assertTrue(texts(activity).toString(), shows(activity, "Outpatient and specialist care at panel clinics, paid from your scheme balances."));
        tap(activity, "Group Outpatient Policy");
        expectScreen(activity, R.id.pdfViewFragment);
        assertTrue(shows(activity, "Group Outpatient Policy"));
        // The stand-in's document arrives and its one A4 page (595 x 842 points) shows.
        ImageView page = null;
        // Polls up to 300 settle rounds for any ImageView holding a BitmapDrawable, the rendered
        // page. If none appears, page stays null and the getDrawable call below throws.
        for (int i = 0; i < 300 && page == null; i++) {
            settle(1);
            List<View> shown = findAll(activity, v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable);
            page = shown.isEmpty() ? null : (ImageView) shown.get(0);
        }
        Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
        // The bitmap matches the page's size in points one to one: 595 wide, 842 high.
        assertEquals(595, bitmap.getWidth());
        assertEquals(842, bitmap.getHeight());
    }
}
