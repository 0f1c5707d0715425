package com.sg.brasatix.family;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Family coverage after the real login: the member's dependants from the stand-in, switching home to one, registering one. */
@RunWith(AppTestRunner.class)
public class FamilyCoverageTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void familyCoverageListsTheDependantsToSwitchToAndToRegister() {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Aisha Rahman"));

        // Home's family entry lists the member and the dependant the stand-in holds for member 1001.
        tap(activity, "Family Coverage");
        expectScreen(activity, R.id.familyCoverageFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Adam Rahman"));
        assertTrue(texts(activity).toString(), shows(activity, "Aisha Rahman") && shows(activity, "Child | 2015-03-02"));
        assertTrue("the dependant's name in the row's name line", findAll(activity, v -> v.getId() == R.id.userNameText
                && "Adam Rahman".contentEquals(((TextView) v).getText())).size() == 1);

        // Switching to the dependant: home again, showing him.
        tap(activity, "Adam Rahman");
        tap(activity, "Confirm");
        expectScreen(activity, R.id.landingFragment);
        assertTrue(texts(activity).toString(), waitForText(activity, "Adam Rahman"));

        // Registering him: the policy for that person, and once accepted, the register screen.
        tap(activity, "Register");
        expectScreen(activity, R.id.familyCoverageFragment);
        assertTrue(waitForText(activity, "Adam Rahman"));
        tap(activity, "Adam Rahman");
        tap(activity, "Confirm");
        expectScreen(activity, R.id.registerPolicyFragment);
        assertTrue(texts(activity).toString(), shows(activity, "Adam Rahman | Child"));
        tap(activity, "I have read and agree to the above");
        tap(activity, "Next");
        expectScreen(activity, R.id.registerFragment);
        assertTrue(texts(activity).toString(), shows(activity, "Adam Rahman"));
    }
}
