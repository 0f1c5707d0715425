package com.sg.brasatix.reset;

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

/** A forgotten password, from the program's start: member 1002 sets a new one by a code and logs in with it. */
@RunWith(AppTestRunner.class)
public class PasswordResetTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aMemberResetsTheForgottenPasswordByCodeAndLogsInWithTheNewOne() {
        MainActivity activity = startToLogin(null);
        type(activity, "Mobile number", "91234567");
        tap(activity, "Continue");
        expectScreen(activity, R.id.passwordEnterFragment);
        tap(activity, "Forgot the password for mobile number +6591234567?");
        expectScreen(activity, R.id.passwordResetFragment);
        tap(activity, "SMS");
        expectScreen(activity, R.id.otpFragment);
        type(activity, "6-digit code", standIn.server.otp.code("+6591234567", "reset_pass"));
        tap(activity, "Verify");
        expectScreen(activity, R.id.passwordEnterResetFragment);

        // A confirmation that doesn't match leaves the match rule unmet and the save off.
        type(activity, "New password", "NewPass#2024");
        type(activity, "Confirm new password", "NewPass#2025");
        assertFalse(find(activity, "The passwords match").isActivated());
        assertFalse(find(activity, "Save password").isEnabled());
        type(activity, "Confirm new password", "NewPass#2024");
        assertTrue(find(activity, "The passwords match").isActivated());
        tap(activity, "Save password");
        assertTrue(texts(activity).toString(), waitForText(activity, "Your password has been reset."));
        assertEquals("NewPass#2024", standIn.server.member("1002").password);
        tap(activity, "OK");

        // Back the way the reset came, to the password screen: the new password's Back, the code screen's Go back
        // (confirmed), the reset screen's back.
        tap(activity, "Back");
        expectScreen(activity, R.id.otpFragment);
        tap(activity, "Go back");
        tap(activity, "Yes");
        expectScreen(activity, R.id.passwordResetFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        expectScreen(activity, R.id.passwordEnterFragment);

        type(activity, "Password", "Secret456");
        tap(activity, "Log In");
        assertTrue(texts(activity).toString(), waitForText(activity, activity.getString(R.string.error_password)));
        type(activity, "Password", "NewPass#2024");
        tap(activity, "Log In");
        expectScreen(activity, R.id.landingFragment);
    }
}
