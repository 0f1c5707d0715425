package com.sg.brasatix;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertTrue;

import com.sg.brasatix.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;


/**
 * The start, from the program's own start: MainActivity asks the backend (the stand-in) whether this
 * version must be updated, and the splash screen routes by the answer.
 */
@RunWith(AppTestRunner.class)
public class StartTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aNewerRequiredVersionShowsTheUpdateScreen() {
        standIn.server.setMinimumVersion("android", "9.0.0");
        MainActivity activity = start().get();
        expectScreen(activity, R.id.updateFragment);
        assertTrue(shows(activity, activity.getString(R.string.update_required_message)));
        assertTrue(shows(activity, "Update"));
    }

    @Test
    public void withTheServerDownTheUpdateFailedScreenRetriesToLogin() throws Exception {
        int port = Integer.parseInt(standIn.server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        standIn.server.stop();
        MainActivity activity = start().get();
        expectScreen(activity, R.id.updateFailFragment);

        // The retry asks the same endpoint again; with nothing newer required and no session stored, the way to
        // log in: the pre-login page.
        standIn.server = server.StubServer.start(port);
        tap(activity, "Try Again");
        expectScreen(activity, R.id.preloginFragment);
    }
}
