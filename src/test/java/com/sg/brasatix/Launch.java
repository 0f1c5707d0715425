package com.sg.brasatix;

import com.sg.brasatix.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.StubServer;

/**
 * The README's start command: starts the backend stand-in, launches the program (App, MainActivity) and
 * prints the screen it reaches with its shown texts.
 * Run: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
public class Launch {
    static {
        DevicePlatform.init();
    }

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("brasatix.api.baseUrl", server.baseUrl());
        try {
            MainActivity activity = Ui.start().get();
            int screen = Ui.waitForScreen(activity, R.id.preloginFragment, R.id.landingFragment, R.id.updateFragment,
                    R.id.updateFailFragment);
            System.out.println("Screen: " + Ui.name(activity, screen));
            for (String text : Ui.texts(activity)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
