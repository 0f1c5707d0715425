package com.sg.brasatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sg.brasatix.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the job tests do as a user would: start the program, wait for a screen, find what it shows, type and
 * tap. Views are found by what the user sees (their text or hint), never by the binding's fields.
 */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper's due tasks and gives the network threads a moment, n times. */
    public static void settle(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static NavController nav(FragmentActivity activity) {
        return NavHostFragment.findNavController(
                activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    /** The screen the navigation host shows once it is one of the expected ones (or the last one after a wait). */
    public static int waitForScreen(FragmentActivity activity, int... expected) {
        NavController nav = nav(activity);
        for (int i = 0; i < 600; i++) {
            settle(0);
            int current = nav.getCurrentDestination().getId();
            for (int id : expected) {
                if (current == id) {
                    settle(3);
                    return current;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return nav.getCurrentDestination().getId();
    }

    /** Waits for the screen and fails when another one shows. */
    public static void expectScreen(FragmentActivity activity, int expected) {
        int current = waitForScreen(activity, expected);
        assertEquals("screen " + name(activity, current), name(activity, expected), name(activity, current));
    }

    public static String name(Activity activity, int id) {
        return activity.getResources().getResourceEntryName(id);
    }

    /** The fragment the navigation host shows. */
    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the program from its start: App, then MainActivity, which asks the version and routes. */
    public static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Starts the program and goes to its login screen as a member does: the pre-login page, where the member picks
     * the plan's country (Singapore when none is named), opens the login screen for that country.
     */
    public static MainActivity startToLogin(String country) {
        MainActivity activity = start().get();
        expectScreen(activity, R.id.preloginFragment);
        tap(activity, country == null ? "Singapore" : country);
        expectScreen(activity, R.id.loginFragment);
        return activity;
    }

    /**
     * Starts the program and logs in through its screens: the plan's country on the pre-login page (its dialling
     * code comes with it), the local mobile number, then the password; returns on home. A warning that the password
     * expires soon is put off (Later).
     */
    public static MainActivity logIn(String country, String localNumber, String password) {
        MainActivity activity = startToLogin(country);
        type(activity, "Mobile number", localNumber);
        tap(activity, "Continue");
        expectScreen(activity, R.id.passwordEnterFragment);
        type(activity, "Password", password);
        tap(activity, "Log In");
        if (waitForScreen(activity, R.id.landingFragment, R.id.passwordWarningDialog) == R.id.passwordWarningDialog) {
            tap(activity, "Later");
        }
        expectScreen(activity, R.id.landingFragment);
        return activity;
    }

    /** Every shown view of the window (dialogs included) that matches. */
    public static List<View> findAll(Activity activity, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        for (View root : roots(activity)) {
            collect(root, test, found);
        }
        return found;
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : (List<?>) views.get(instance)) {
                roots.add((View) view);
            }
        } catch (ReflectiveOperationException e) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }

    /** The shown view whose text (or a text field's hint) is the given one. */
    public static View find(Activity activity, String text) {
        List<View> found = findAll(activity, v -> v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || (v instanceof EditText && ((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint()))
                || hintOfLayout(v, text)));
        assertNotNull("no shown view reads \"" + text + "\"; shown: " + texts(activity), found.isEmpty() ? null : found);
        return found.get(0);
    }

    private static boolean hintOfLayout(View v, String text) {
        if (!(v instanceof EditText)) {
            return false;
        }
        for (View p = (View) v.getParent(); p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p instanceof com.google.android.material.textfield.TextInputLayout) {
                CharSequence hint = ((com.google.android.material.textfield.TextInputLayout) p).getHint();
                return hint != null && text.contentEquals(hint);
            }
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** The texts of every shown text view, in the order of the view tree. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View v : findAll(activity, v -> v instanceof TextView && ((TextView) v).getText().length() > 0)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** Types into the text field found by its hint (or label). */
    public static void type(Activity activity, String hint, String text) {
        EditText field = (EditText) find(activity, hint);
        field.requestFocus();
        field.setText(text);
        settle(2);
    }

    /** Taps the shown view with that text, once it is enabled. */
    public static void tap(Activity activity, String text) {
        View view = find(activity, text);
        for (int i = 0; i < 100 && !view.isEnabled(); i++) {
            settle(1);
        }
        tap(view);
    }

    public static void tap(View view) {
        assertEquals("enabled: " + view, true, view.isEnabled());
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle(2);
    }

    /** Touches the view as a finger does (down, then up at its middle): for what answers a touch rather than a click. */
    public static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(2);
    }

    /** Taps the shown row with that text in a list that takes item clicks (a dropdown's list), as the list does. */
    public static void tapRow(Activity activity, String text) {
        View row = find(activity, text);
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle(2);
    }

    /** Waits until the text shows (network answers arrive on the main looper). */
    public static boolean waitForText(Activity activity, String text) {
        for (int i = 0; i < 300; i++) {
            if (shows(activity, text)) {
                return true;
            }
            settle(1);
        }
        return false;
    }

    /**
     * From home, goes to the check-in scanner as a member does: Register, the family member who visits and Confirm (the
     * app asks only a member with dependants), the policy's agree box and Next. The member has let the app use the camera.
     */
    public static void toScanner(FragmentActivity activity, String visitor) {
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(activity, "Register");
        if (waitForScreen(activity, R.id.familyCoverageFragment, R.id.registerPolicyFragment) == R.id.familyCoverageFragment) {
            assertTrue("family listed", waitForText(activity, visitor));
            tap(activity, visitor);
            tap(activity, "Confirm");
        }
        expectScreen(activity, R.id.registerPolicyFragment);
        tap(activity, "I have read and agree to the above");
        tap(activity, "Next");
        expectScreen(activity, R.id.registerFragment);
    }

    /**
     * From home, checks the visitor in at the clinic of the scanned link, then goes from home's Check Out to the bill's
     * amount with the service chosen.
     */
    public static void toBillAmount(FragmentActivity activity, String visitor, String clinicLink, String service) {
        toScanner(activity, visitor);
        scan(activity, clinicLink);
        expectScreen(activity, R.id.registerDetailFragment);
        tap(activity, "Back to Home");
        expectScreen(activity, R.id.landingFragment);
        tap(activity, "Check Out");
        expectScreen(activity, R.id.paymentServiceFragment);
        tap(activity, service);
        tap(activity, "Confirm");
        expectScreen(activity, R.id.paymentAmountFragment);
    }

    /** From the bill's amount, pays a bill of that amount: submits it, agrees to the terms and confirms Pay Now. */
    public static void payBill(FragmentActivity activity, String amount) {
        type(activity, "Full bill amount", amount);
        tap(activity, "Submit");
        expectScreen(activity, R.id.paymentContinueFragment);
        tap(activity, "I agree to the Terms of Use and the Privacy Policy");
        tap(activity, "Pay Now");
        tapLast(activity, "Pay Now");
        expectScreen(activity, R.id.paymentCompleteFragment);
    }

    /** Taps the last shown view with that text (a dialog's button over a screen's of the same word). */
    public static void tapLast(Activity activity, String text) {
        List<View> found = findAll(activity, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        tap(found.get(found.size() - 1));
    }

    /**
     * Scans a code with the shown camera scanner: the decoded text reaches the scanner's result handler as its
     * decoder thread delivers a decoded frame (the camera gives no frames here). The device plays the scanner's beep.
     */
    public static void scan(Activity activity, String text) {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        List<View> scanners = findAll(activity, v -> v instanceof com.journeyapps.barcodescanner.BarcodeView);
        assertEquals("scanners shown", 1, scanners.size());
        try {
            java.lang.reflect.Field handler = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("resultHandler");
            handler.setAccessible(true);
            com.google.zxing.Result decoded = new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE);
            android.os.Message.obtain((android.os.Handler) handler.get(scanners.get(0)), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                    new com.journeyapps.barcodescanner.BarcodeResult(decoded, null)).sendToTarget();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle(3);
    }

    /**
     * Answers the gallery the screen opened (the activity it started for a result) as the platform does: a picked
     * image, a small one written here, handed back as the result's data.
     */
    public static void pickFromGallery(Activity activity, String fileName) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        java.io.File image = new java.io.File(activity.getCacheDir(), fileName);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(image)));
        settle(5);
    }

    /** Taps the shown view described by that text (an icon button's content description). */
    public static void tapDescribed(Activity activity, String description) {
        List<View> found = findAll(activity, v -> v.getContentDescription() != null && description.contentEquals(v.getContentDescription()));
        assertNotNull("no shown view is described \"" + description + "\"", found.isEmpty() ? null : found);
        tap(found.get(0));
    }

    /** Picks that day of the month the shown date picker shows, then its OK. */
    public static void pickDay(Activity activity, int day) {
        android.widget.GridView month = (android.widget.GridView) findAll(activity, v -> v.getId() == com.google.android.material.R.id.month_grid).get(0);
        for (int position = 0; position < month.getAdapter().getCount(); position++) {
            Object utcDay = month.getAdapter().getItem(position);
            if (utcDay instanceof Long && java.time.Instant.ofEpochMilli((Long) utcDay).atZone(java.time.ZoneOffset.UTC).getDayOfMonth() == day) {
                month.performItemClick(month.getChildAt(position - month.getFirstVisiblePosition()), position, month.getItemIdAtPosition(position));
                settle(2);
                tap(activity, "OK");
                return;
            }
        }
        throw new AssertionError("the date picker shows no day " + day);
    }

    /**
     * Starts the image editor that the screen started for a result, as the platform does (from its intent, which names
     * the image file), and returns it running; {@link #closeEditor} hands its result back.
     */
    public static ActivityController<com.sg.brasatix.ui.editimage.main.EditImageActivity> openEditor(Activity caller) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("an activity started for a result", started);
        assertEquals(com.sg.brasatix.ui.editimage.main.EditImageActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<com.sg.brasatix.ui.editimage.main.EditImageActivity> editor =
                Robolectric.buildActivity(com.sg.brasatix.ui.editimage.main.EditImageActivity.class, started.intent).setup();
        settle(10);
        return editor;
    }

    /** Once the editor has finished, ends it and hands its result (code and data) to the screen that started it. */
    public static void closeEditor(Activity caller, ActivityController<com.sg.brasatix.ui.editimage.main.EditImageActivity> editor) {
        for (int i = 0; i < 100 && !editor.get().isFinishing(); i++) {
            settle(2);
        }
        assertTrue("the editor finished", editor.get().isFinishing());
        org.robolectric.shadows.ShadowActivity finished = shadowOf(editor.get());
        editor.pause().stop().destroy();
        shadowOf(caller).receiveResult(editor.get().getIntent(), finished.getResultCode(), finished.getResultIntent());
        settle(5);
    }

    /** For finding one's way: the shown tree with classes, ids, texts and bounds. */
    public static void dump(Activity activity) {
        for (View root : roots(activity)) {
            dump(root, "");
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                + (((TextView) view).getHint() != null ? " hint=\"" + ((TextView) view).getHint() + "\"" : "") : "";
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + " @" + at[0] + "," + at[1]
                + " " + view.getWidth() + "x" + view.getHeight() + (view.isEnabled() ? "" : " disabled"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
