package com.sg.brasatix.otp;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The one-time code of a first login, from the program's start: member 1003 (an NRIC, no mobile number and no
 * password yet) adds a mobile number, gets a code by SMS, enters it and goes on to create a password.
 */
@RunWith(AppTestRunner.class)
public class OtpTest {
    static {
        DevicePlatform.init();
    }

    private static final String WRONG_CODE_MESSAGE = "The code is incorrect. Please check it or request a new one.";

    @Rule
    public final StandIn standIn = new StandIn();

    /** From the start to the ways of sending the code: the NRIC on Malaysia's login screen, a new mobile number. */
    private static MainActivity toMethods() {
        // The login screen offers the NRIC when the pre-login page opened it for Malaysia.
        MainActivity activity = startToLogin("Malaysia");
        tap(activity, "NRIC");
        type(activity, "NRIC number", "880202105432");
        tap(activity, "Continue");
        expectScreen(activity, R.id.mobileInputFragment);
        type(activity, "Mobile number", "123998877");
        tap(activity, "Continue");
        expectScreen(activity, R.id.otpMenuFragment);
        return activity;
    }

    /** From the start to the code screen: the ways of sending it, then SMS. */
    private static MainActivity toCodeScreen() {
        MainActivity activity = toMethods();
        tap(activity, "SMS");
        expectScreen(activity, R.id.otpFragment);
        return activity;
    }

    private String code() {
        return standIn.server.otp.code("+60123998877", "first_time_login");
    }

    @Test
    public void aFirstLoginMemberAddsAMobileNumberEntersTheCodeAndCreatesAPassword() {
        MainActivity activity = toCodeScreen();
        assertTrue(texts(activity).toString(), shows(activity, "+60-123998877"));

        type(activity, "6-digit code", code());
        tap(activity, "Verify");
        expectScreen(activity, R.id.passwordCreationFragment);
        assertEquals("+60123998877", standIn.server.member("1003").mobile);

        type(activity, "Password", "NewPass#2024");
        type(activity, "Confirm password", "NewPass#2024");
        tap(activity, "Save password");
        expectScreen(activity, R.id.preloginFragment);
        assertEquals("NewPass#2024", standIn.server.member("1003").password);
    }

    @Test
    public void backFromTheCodeScreenStaysOnTheMethods() {
        MainActivity activity = toCodeScreen();
        activity.onBackPressed();
        tap(activity, "Yes");
        expectScreen(activity, R.id.otpMenuFragment);
        settle(5);
        assertEquals(R.id.otpMenuFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aCodeThatCannotBeSentShowsTheErrorOnTheMethods() {
        MainActivity activity = toMethods();
        standIn.server.stop();
        tap(activity, "SMS");
        assertTrue(texts(activity).toString(), waitForText(activity, activity.getString(R.string.cta_unknown_error)));
        assertEquals(R.id.otpMenuFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aWrongCodeShowsTheMessageAndAResendEndsTheOldCode() {
        MainActivity activity = toCodeScreen();
        String first = code();
        type(activity, "6-digit code", first.equals("000000") ? "111111" : "000000");
        tap(activity, "Verify");
        assertTrue(texts(activity).toString(), waitForText(activity, WRONG_CODE_MESSAGE));
        assertEquals(R.id.otpFragment, nav(activity).getCurrentDestination().getId());

        // The resend shows once the minute's countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(activity, "Resend code");
        settle(20);
        String second = code();
        assertNotEquals(first, second);
        assertFalse(shows(activity, WRONG_CODE_MESSAGE));

        type(activity, "6-digit code", first);
        tap(activity, "Verify");
        assertTrue(texts(activity).toString(), waitForText(activity, WRONG_CODE_MESSAGE));
        assertEquals(R.id.otpFragment, nav(activity).getCurrentDestination().getId());

        type(activity, "6-digit code", second);
        tap(activity, "Verify");
        expectScreen(activity, R.id.passwordCreationFragment);
    }
}
