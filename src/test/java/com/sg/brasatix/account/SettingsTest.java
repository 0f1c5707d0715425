package com.sg.brasatix.account;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.util3.LanguageProvider;
import app.util3.PrefsUtilsKtKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.main.MainActivity;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The settings hub's small jobs from the program's start: two-factor, language, clear cache, help centre, licences. */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void backToTheDefaultLanguage() {
        // App locales outlive a test; the empty list returns to following the system, so later
        // tests see the default language.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    /** Member 1002 logged in through the screens, on the settings hub. */
    static MainActivity settingsHub() {
        // A null country picks Singapore on the pre-login page; the number is local, without the
        // dialling code.
        MainActivity activity = logIn(null, "91234567", "Secret456");
        open(activity, "Account Settings", R.id.accountSettingsFragment);
        return activity;
    }

    /** Taps what reads so and waits for the screen it opens. */
    static void open(MainActivity activity, String text, int screen) {
        tap(activity, text);
        // Fails with the shown screen's name if another one is there once waitForScreen gives up.
        expectScreen(activity, screen);
    }

    @Test
    public void twoFactorTurnedOnThenOffIsStoredAtTheStandIn() {
        MainActivity activity = settingsHub();
        open(activity, "Two-Factor Authentication", R.id.setting2faFragment);
        for (boolean on : new boolean[] {true, false}) {
            tap(activity, "Ask for an SMS code when I log in");
            for (int i = 0; i < 300 && standIn.server.accounts.twoFactor("1002").user_sms_2fa_enabled != on; i++) {
                settle(1);
            }
            assertEquals(on, standIn.server.accounts.twoFactor("1002").user_sms_2fa_enabled);
        }
    }

    @Test
    public void withTwoFactorOnTheLoginAsksForTheCodeBeforeTheSession() {
        standIn.server.accounts.twoFactor("1002").user_sms_2fa_enabled = true;
        MainActivity activity = startToLogin(null);
        type(activity, "Mobile number", "91234567");
        open(activity, "Continue", R.id.passwordEnterFragment);
        type(activity, "Password", "Secret456");
        open(activity, "Log In", R.id.otpMenuFragment);
        // At the code menu no session is stored yet: the password alone does not log the member
        // in.
        assertFalse(PrefsUtilsKtKt.isLoggedIn(activity));

        open(activity, "SMS", R.id.otpFragment);
        type(activity, "6-digit code", standIn.server.otp.code("+6591234567", "sms_2fa"));
        // His password expires within two weeks: the warning, put off.
        open(activity, "Verify", R.id.passwordWarningDialog);
        open(activity, "Later", R.id.landingFragment);
        assertTrue(PrefsUtilsKtKt.isLoggedIn(activity));
    }

    @Test
    public void anotherLanguageIsKeptAndTheNextRequestCarriesIt() {
        MainActivity activity = settingsHub();
        open(activity, "Language", R.id.languageSettingsFragment);
        tap(activity, "Bahasa Melayu");
        // The choice takes effect in LanguageProvider at once, before any screen is left.
        assertEquals("ms", LanguageProvider.currentLanguage());

        activity.getOnBackPressedDispatcher().onBackPressed();
        open(activity, "Two-Factor Authentication", R.id.setting2faFragment);
        assertTrue(waitForText(activity, "Ask for an SMS code when I log in"));
        // Extra settling lets the two-factor screen's requests finish, so lastLocalization
        // reflects a request made after the change.
        settle(20);
        assertEquals("ms", standIn.server.lastLocalization);

        // What the platform does on a change of the app's locales and Robolectric leaves undone: the configuration takes
        // them and the activity is recreated. The screen shows its Malay text.
        RuntimeEnvironment.setQualifiers("+" + LanguageProvider.currentLanguage());
        activity.recreate();
        // The Malay form of the switch label read in English above, showing the recreated screens
        // use the new locale.
        assertTrue(texts(activity).toString(), waitForText(activity, "Minta kod SMS semasa saya log masuk"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAndTheStoredLook() throws IOException {
        MainActivity activity = settingsHub();
        // Nested in a subfolder, so clearing must remove folders too, not only top-level files.
        File cached = new File(activity.getCacheDir(), "images/logo.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        SharedPreferences preferences = PrefsUtilsKtKt.getPreferences(activity);
        // commit writes synchronously, so the values are stored before Clear Cache runs.
        preferences.edit().putString("whitelabelColor", "#00796B").putString("whitelabelLogoLanding", "https://cdn.example/l.png")
                .putString("whitelabelLogoLogin", "https://cdn.example/i.png").commit();

        open(activity, "Clear Cache", R.id.clearCacheFragment);
        tap(activity, "Clear cached files");
        tap(activity, activity.getString(R.string.confirm));
        // list() counts the images folder as an entry, so the loop ends only once the folder
        // itself is gone.
        for (int i = 0; i < 300 && activity.getCacheDir().list().length > 0; i++) {
            settle(1);
        }
        assertEquals(0, activity.getCacheDir().list().length);
        assertNull(preferences.getString("whitelabelColor", null));
        assertNull(preferences.getString("whitelabelLogoLanding", null));
        assertNull(preferences.getString("whitelabelLogoLogin", null));
        // Clearing the cache keeps the session: the member stays logged in.
        assertTrue(PrefsUtilsKtKt.isLoggedIn(activity));
    }

    @Test
    public void helpOpensTheSupportPageAndDialsSupport() {
        MainActivity activity = logIn(null, "91234567", "Secret456");
        open(activity, "Help Centre", R.id.helpCentreFragment);

        tap(activity, "Help Desk");
        // The application's shadow hands back the next started intent not yet read; the support
        // page opens as a VIEW intent rather than a screen of the app.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://support.example/kb/section/7/", page.getDataString());

        open(activity, "Contact Support", R.id.callSupportBottomSheet);
        // The row's text includes the number; the dial intent carries it as the tel URI's
        // scheme-specific part, spaces kept.
        tap(activity, "Call Singapore support: +65 5550 0199");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertEquals("+65 5550 0199", dial.getData().getSchemeSpecificPart());
        // Dialling leaves the app back on the help centre, with the bottom sheet no longer the
        // current destination.
        expectScreen(activity, R.id.helpCentreFragment);
    }

    @Test
    public void licencesListTheFilesEntries() throws IOException {
        MainActivity activity = settingsHub();
        open(activity, "Open Source Licences", R.id.licenseFragment);

        JsonArray entries;
        try (InputStreamReader in = new InputStreamReader(activity.getResources().openRawResource(R.raw.licenses), StandardCharsets.UTF_8)) {
            // The raw licenses resource is read as a JSON array whose objects carry name and
            // license strings.
            entries = JsonParser.parseReader(in).getAsJsonArray();
        }
        assertFalse(entries.isEmpty());
        // The first RecyclerView in view-tree order is taken as the licence list.
        RecyclerView list = (RecyclerView) findAll(activity, v -> v instanceof RecyclerView).get(0);
        assertEquals(entries.size(), list.getAdapter().getItemCount());
        // One row's text view reads the entry's name and licence joined by a newline; shows
        // matches that whole text exactly.
        String first = entries.get(0).getAsJsonObject().get("name").getAsString() + "\n"
                + entries.get(0).getAsJsonObject().get("license").getAsString();
        assertTrue(texts(activity).toString(), shows(activity, first));
    }
}
