package com.sg.brasatix.home;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import app.util3.PrefsUtilsKtKt;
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

/** Home after the real login: the member's dashboard as the stand-in works it out from the member's plan. */
@RunWith(AppTestRunner.class)
public class HomeTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void homeShowsTheMembersNameBalanceAndPanelCategories() {
        MainActivity activity = logIn(null, "91234567", "Secret456");
        assertTrue(texts(activity).toString(), waitForText(activity, "Daniel Tan"));
        List<String> texts = texts(activity);
        // Outpatient GP (800 - 120) and Specialist (2000) left; the categories the two schemes cover.
        assertTrue(texts.toString(), texts.contains("SGD 2,680.00 left across 2 schemes"));
        assertEquals(List.of("General Practice", "Specialist", "Health Screening"),
                texts.subList(texts.indexOf("General Practice"), texts.indexOf("Health Screening") + 1));
        assertFalse("no dental scheme", texts.contains("Dental"));

        tap(activity, "Specialist");
        expectScreen(activity, R.id.clinicNearbyFragment);
    }

    @Test
    public void thePasswordBannerShowsOnlyInThePasswordsLastTwoWeeks() {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Aisha Rahman"));
        assertFalse(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.startsWith("Your password expires")));

        // Eighty-five days after the password was set, the member opens the app again.
        standIn.server.dashboard.plan("1001").passwordChangedOn = LocalDate.now().minusDays(85);
        MainActivity again = start().get();
        expectScreen(again, R.id.landingFragment);
        assertTrue(texts(again).toString(), waitForText(again, "Your password expires in 5 day(s). Reset password"));
    }

    @Test
    public void homeTakesTheEmployersColourFromTheDashboard() {
        // Aisha's employer gives the app its own colour (the stand-in's plan 1001).
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Aisha Rahman"));
        assertEquals("#00796B", PrefsUtilsKtKt.getPreferences(activity).getString("whitelabelColor", null));
        assertEquals(Color.parseColor("#00796B"), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void aMemberWithoutAMobileNumberIsAskedForOneOnHome() {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Aisha Rahman"));

        // The plan's records lose the member's number; home asks for one when the app opens again.
        standIn.server.member("1001").mobile = null;
        MainActivity again = start().get();
        expectScreen(again, R.id.updateMobileFragment);
    }
}
