/*
 * Drives the login screens end to end against the StandIn server: each test starts the app on the
 * login screen, enters a mobile number or NRIC and then a password, and checks which navigation
 * destination is reached and what is stored. A successful login is proven by resolving the access
 * token saved in preferences back to a server member. Failures are checked by the error text
 * shown, the unchanged destination and isLoggedIn. Tests that alter server data do so before the
 * app reaches the login call that reads it.
 */
package com.sg.brasatix.login;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util3.PrefsUtilsKtKt;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.main.MainActivity;
import java.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

/** The login job from the program's start: mobile number (with its country code), then password. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    static {
        // Runs once when the class loads, before any rule or test method.
        DevicePlatform.init();
    }

    /**
     * JUnit makes a new test instance for each method, so each test gets its own rule and server;
     * stopping the server or ageing a password in one test leaves the others untouched.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** The login screen for Singapore starts on its code; the picker lists the stand-in's countries. */
    private static MainActivity toCountries() {
        MainActivity activity = startToLogin("Singapore");
        // Tapping the Singapore code shown on the login screen is what opens the country picker.
        tap(activity, "+65");
        expectScreen(activity, R.id.countryCodeFragment);
        assertTrue(waitForText(activity, "Malaysia"));
        return activity;
    }

    @Test
    public void aMemberPicksTheCountryCodeTypesTheNumberAndPasswordAndGetsASession() {
        MainActivity activity = toCountries();
        // The search finds a country by the first digits of its code.
        TextView search = (TextView) findAll(activity, v -> v.getId() == R.id.contact_layout).get(0);
        // A prefix of "6" matches both the +65 and +60 codes, so both countries stay listed; "65"
        // then narrows the list to Singapore alone.
        search.setText("6");
        settle(2);
        assertTrue(texts(activity).toString(), shows(activity, "Singapore") && shows(activity, "Malaysia"));
        search.setText("65");
        settle(2);
        assertTrue(texts(activity).toString(), shows(activity, "Singapore") && !shows(activity, "Malaysia"));
        // Clearing the search restores the full list so that Malaysia can be tapped.
        search.setText("");
        settle(2);
        tap(activity, "Malaysia");
        expectScreen(activity, R.id.loginFragment);
        type(activity, "Mobile number", "123456789");
        tap(activity, "Continue");
        expectScreen(activity, R.id.passwordEnterFragment);
        type(activity, "Password", "Secret123");
        tap(activity, "Log In");
        expectScreen(activity, R.id.landingFragment);
        // The stored token is handed back to the server, which must map it to the member who
        // logged in, so a token saved for another member would fail here.
        String token = PrefsUtilsKtKt.getPreferences(activity).getString("accessToken", null);
        assertEquals("Aisha Rahman", standIn.server.memberWithAccessToken(token).name);
    }

    @Test
    public void aFailedPullOnTheCountriesStopsItsSpinnerAndShowsTheError() {
        MainActivity activity = toCountries();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) findAll(activity, v -> v instanceof SwipeRefreshLayout).get(0);
        // With the server stopped, the reload the pull triggers must fail.
        standIn.server.stop();
        // A pull: the spinner turns and the screen's listener is told.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // setRefreshing(true) does not notify the listener, so the listener is read from the
        // view's private field and called directly; its failure surfaces as the generic error
        // dialog.
        expectScreen(activity, R.id.alertDialogFragment);
        assertTrue(texts(activity).toString(), shows(activity, activity.getString(R.string.cta_unknown_error)));
        // The failure path must also turn off the spinner that was switched on by hand.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStoresNoSession() {
        MainActivity activity = startToLogin(null);
        type(activity, "Mobile number", "91234567");
        tap(activity, "Continue");
        expectScreen(activity, R.id.passwordEnterFragment);
        type(activity, "Password", "Secret000");
        tap(activity, "Log In");

        // The message comes from the app's own string resource, unlike the unknown-number case,
        // where the text is the server's.
        assertTrue(texts(activity).toString(), waitForText(activity, activity.getString(R.string.error_password)));
        assertEquals(R.id.passwordEnterFragment, nav(activity).getCurrentDestination().getId());
        // The rejected password leaves the user on the password screen with no session stored.
        assertFalse(PrefsUtilsKtKt.isLoggedIn(activity));
    }

    @Test
    public void anUnknownNumberShowsTheStandInsMessageOnTheLoginScreen() {
        MainActivity activity = startToLogin(null);
        type(activity, "Mobile number", "99999999");
        tap(activity, "Continue");
        // The text is a literal taken from the server response, and the app stays on the number
        // screen without reaching password entry.
        assertTrue(texts(activity).toString(), waitForText(activity, "We can't find a member with these details."));
        assertEquals(R.id.loginFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aPasswordPastThePlansValidityMustBeResetAfterLogin() {
        // This is set before the app starts, so the login response already carries it. HomeTest
        // shows that 85 days leaves 5, which implies a 90-day validity; 100 days is therefore 10
        // days past it.
        standIn.server.dashboard.plan("1001").passwordChangedOn = LocalDate.now().minusDays(100);
        MainActivity activity = startToLogin("Malaysia");
        type(activity, "Mobile number", "123456789");
        tap(activity, "Continue");
        expectScreen(activity, R.id.passwordEnterFragment);
        type(activity, "Password", "Secret123");
        tap(activity, "Log In");

        expectScreen(activity, R.id.passwordWarningDialog);
        assertTrue(texts(activity).toString(), shows(activity, activity.getString(R.string.text_password_warning_forced)));
        // A forced reset offers only Reset password, with no way to defer it.
        assertFalse("no Later for a forced reset", shows(activity, "Later"));
        tap(activity, "Reset password");
        expectScreen(activity, R.id.passwordResetFragment);
        // Backing out of the reset returns to password entry rather than home.
        activity.onBackPressed();
        settle(5);
        assertEquals(R.id.passwordEnterFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void anUnknownNricShowsTheStandInsMessage() {
        MainActivity activity = startToLogin("Malaysia");
        // Switching to Passport changes the prompt; switching back to NRIC restores the NRIC field
        // used below.
        tap(activity, "Passport");
        assertTrue(texts(activity).toString(), shows(activity, "Enter your passport number to log in"));
        tap(activity, "NRIC");
        type(activity, "NRIC number", "770707075555");
        tap(activity, "Continue");
        assertTrue(texts(activity).toString(), waitForText(activity, "We can't find a member with these details."));
        assertEquals(R.id.loginFragment, nav(activity).getCurrentDestination().getId());
    }
}
