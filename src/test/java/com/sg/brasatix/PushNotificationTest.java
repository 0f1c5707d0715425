/*
 * Drives the push service that the manifest declares for the messaging action, created through
 * Robolectric as the platform would create it. One test hands it a data message and checks the
 * single notification it posts, then fires that notification's content intent and expects a view
 * intent for the message's link. The other test gives it push tokens before and after a login,
 * with the session written into the app's preferences, and polls until the later token is
 * registered with StubServer.
 */
package com.sg.brasatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.api.UserAuthApi;
import app.brasatix.mapping.AuthRepository;
import app.util3.PrefsUtilsKtKt;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sg.brasatix.app.App;
import com.sg.brasatix.data.model.LoginResponse;
import com.sg.brasatix.ui.landing.LandingFragment;
import com.sg.brasatix.ui.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Push messages: the push service that the manifest declares gets a message as the platform hands it over and
 * shows it as a notification that opens its link; a new push token reaches the backend while a member is logged in.
 */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {
    static {
        // Must run before Retrofit is first loaded in this sandbox, so call results are delivered
        // on the main thread, as the app expects.
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Only the message test sets this, so it can be null when the lifecycle is wound down after a
     * test.
     */
    private ActivityController<MainActivity> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The service that the manifest declares for the action, created as the platform creates it. */
    @SuppressWarnings("unchecked")
    private <T extends Service> T service(String action) throws ClassNotFoundException {
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // Resolved with flags 0; if the manifest does not declare the action, found is null and
        // the next line fails.
        ResolveInfo found = app.getPackageManager().resolveService(intent, 0);
        return (T) Robolectric.buildService((Class<T>) Class.forName(found.serviceInfo.name), intent).create().get();
    }

    @Test
    public void aMessageShowsAsANotificationThatOpensItsLink() throws Exception {
        controller = Ui.start();
        Ui.expectScreen(controller.get(), R.id.preloginFragment);
        // Created after the start screen shows, so the app is running with no session when the
        // message arrives.
        FirebaseMessagingService service = service("com.google.firebase.MESSAGING_EVENT");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Claim approved")
                .addData("body", "Your claim of 12 May is approved.")
                .addData("link", "https://app.example/claims/42")
                .build());

        // Robolectric's notification manager keeps every posted notification, so a size of exactly
        // one means this message posted one.
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Claim approved", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your claim of 12 May is approved.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the pending intent records the started activity on the application's shadow
        // instead of launching it.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/claims/42", opened.getDataString());
    }

    @Test
    public void aNewTokenReachesTheBackendWhileAMemberIsLoggedIn() throws Exception {
        FirebaseMessagingService service = service("com.google.firebase.MESSAGING_EVENT");
        service.onNewToken("token-before-login");
        // Gives any background registration time to run, so the null below means the token
        // received before login was not sent.
        Ui.settle(20);
        assertNull(standIn.server.pushToken("1001"));

        // Takes the api from the app's own graph, so the login goes through the same client and
        // backend as the app.
        UserAuthApi api = ((AuthRepository) App.Companion.getGraph().getAuthRepositoryProvider().get()).getApi();
        String idToken = api.validateLogin("+60123456789", null, null).execute().body().getIdToken();
        LoginResponse session = api.login(idToken, "+60123456789", null, null, "Secret123").execute().body();
        PrefsUtilsKtKt.getPreferences(app).edit().putString("tokenType", session.getTokenType())
                .putString("accessToken", session.getAccessToken()).putString("refreshToken", session.getRefreshToken()).commit();

        service.onNewToken("token-1");
        // Polls for at most 300 settle steps, so a registration that never completes fails the
        // assertions below instead of hanging the test.
        for (int i = 0; i < 300 && !LandingFragment.isNotificationRegistered(app, "token-1"); i++) {
            Ui.settle(1);
        }
        StubServer.PushToken registered = standIn.server.pushToken("1001");
        assertEquals("token-1", registered.token);
        assertEquals(2, registered.device);
        assertEquals("en", registered.language);
        assertTrue(LandingFragment.isNotificationRegistered(app, "token-1"));
    }
}
