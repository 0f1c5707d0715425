package com.sg.brasatix.account;

import static com.sg.brasatix.Ui.*;
import static com.sg.brasatix.account.SettingsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util3.PrefsUtilsKtKt;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import server.StubServer;

/** The account settings job from the program's start: profile, password change and logging out. */
@RunWith(AppTestRunner.class)
public class AccountSettingsTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aMemberEditsTheNameChangesThePasswordAndLogsOut() {
        MainActivity activity = SettingsTest.settingsHub();
        // Fetched once and read again after each step; the checks below expect this same record's
        // fields to change as the app's requests arrive.
        StubServer.Member member = standIn.server.member("1002");
        open(activity, "Edit Profile", R.id.editProfileFragment);
        type(activity, "Your full name", "Daniel Tan Wei Ming");
        tap(activity, "Save");
        for (int i = 0; i < 300 && !member.name.equals("Daniel Tan Wei Ming"); i++) {
            settle(1);
        }
        assertEquals("Daniel Tan Wei Ming", member.name);
        // Back to the settings hub, where changePassword expects to start.
        activity.getOnBackPressedDispatcher().onBackPressed();

        changePassword(activity, "Secret456", "Fresh#789x");
        assertTrue(texts(activity).toString(), waitForText(activity, activity.getString(R.string.resetPasswordSuccess)));
        assertEquals("Fresh#789x", member.password);
        // OK on the success message returns to the settings hub, from which Log Out is reached.
        open(activity, activity.getString(R.string.ok), R.id.accountSettingsFragment);

        open(activity, "Log Out", R.id.preloginFragment);
        // Logging out must drop the stored session, not only change the screen.
        assertFalse(PrefsUtilsKtKt.isLoggedIn(activity));

        // The old password is refused, the new one logs in, and home greets the member by the new name.
        open(activity, "Singapore", R.id.loginFragment);
        type(activity, "Mobile number", "91234567");
        open(activity, "Continue", R.id.passwordEnterFragment);
        type(activity, "Password", "Secret456");
        tap(activity, "Log In");
        // The refused login stays on the password screen, so the field is retyped below without
        // starting over.
        assertTrue(texts(activity).toString(), waitForText(activity, activity.getString(R.string.error_password)));
        type(activity, "Password", "Fresh#789x");
        open(activity, "Log In", R.id.landingFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Daniel Tan Wei Ming"));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheErrorAndChangesNothing() {
        MainActivity activity = SettingsTest.settingsHub();
        changePassword(activity, "Secret000", "Fresh#789x");

        assertTrue(texts(activity).toString(), waitForText(activity, activity.getString(R.string.error_password)));
        // The error keeps the member on the password screen instead of returning to the hub.
        assertEquals(R.id.updatePasswordFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("Secret456", standIn.server.member("1002").password);
    }

    @Test
    public void aNewMobileNumberIsTheMembersOnceTheCodeSentToItIsEntered() {
        MainActivity activity = SettingsTest.settingsHub();
        open(activity, "Update Mobile Number", R.id.updateMobileFragment);
        type(activity, "Mobile number", "98765432");
        open(activity, "Next", R.id.otpMenuFragment);
        open(activity, "SMS", R.id.otpFragment);
        assertEquals("+6591234567", standIn.server.member("1002").mobile);

        type(activity, "6-digit code", standIn.server.otp.code("+6598765432", "update_mobile"));
        open(activity, "Verify", R.id.accountSettingsFragment);
        assertEquals("+6598765432", standIn.server.member("1002").mobile);
    }

    /** From the settings hub, the password screen: the current password, the new one twice. */
    private static void changePassword(MainActivity activity, String current, String password) {
        // The screen check first, so a caller left elsewhere fails here with the shown screen's
        // name.
        expectScreen(activity, R.id.accountSettingsFragment);
        open(activity, "Update Password", R.id.updatePasswordFragment);
        type(activity, "Enter your current password", current);
        type(activity, "Enter a new password", password);
        type(activity, "Re-enter the new password", password);
        // No wait for the outcome: callers wait for the success or error text themselves.
        tap(activity, "Change Password");
    }
}
