package com.sg.brasatix.mc;

import static com.sg.brasatix.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.slider.Slider;
import com.sg.brasatix.AppTestRunner;
import com.sg.brasatix.DevicePlatform;
import com.sg.brasatix.R;
import com.sg.brasatix.StandIn;
import com.sg.brasatix.ui.editimage.main.EditImageActivity;
import com.sg.brasatix.ui.editimage.view.BrightnessView;
import com.sg.brasatix.ui.editimage.view.CustomPaintView;
import com.sg.brasatix.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import server.McRoutes;

/**
 * Editing a photo attached to the MC form (40 x 60, from the gallery): the form opens the editor on the photo's file
 * when the member taps it, and takes the edited file back.
 */
@RunWith(AppTestRunner.class)
public class EditImageTest {
    static {
        DevicePlatform.init();
    }

    @Rule
    public final StandIn standIn = new StandIn();

    /** Taps the form's photo: the editor opens on its file. */
    private static ActivityController<EditImageActivity> editPhoto(MainActivity activity) {
        View photo = findAll(activity, v -> v instanceof ImageView && v.getParent() instanceof RecyclerView).get(0);
        tap(photo);
        return openEditor(activity);
    }

    /** The MC form, opened from home, with its photo attached. */
    private static MainActivity formWithPhoto() {
        MainActivity activity = logIn("Malaysia", "123456789", "Secret123");
        assertTrue(waitForText(activity, "Medical Certificate"));
        tap(activity, "Medical Certificate");
        expectScreen(activity, R.id.mcDetailFragment);
        McTest.attachPhoto(activity);
        return activity;
    }

    private static Bitmap file(ActivityController<EditImageActivity> editor) {
        return BitmapFactory.decodeFile(editor.get().getIntent().getStringExtra("source_path"));
    }

    @Test
    public void aRotatedPhotoIsSavedForTheFormWithItsSidesSwapped() {
        MainActivity activity = McTest.paidVisit(false);
        tap(activity, "Submit a Medical Certificate");
        expectScreen(activity, R.id.mcDetailFragment);
        tap(find(activity, "MC start date"));
        pickDay(activity, 2);
        McTest.attachPhoto(activity);
        ActivityController<EditImageActivity> editor = editPhoto(activity);
        Activity screen = editor.get();
        assertEquals(40, file(editor).getWidth());
        tap(screen, "Rotate");
        tapDescribed(screen, "Rotate right");
        tapDescribed(screen, "Apply");
        assertTrue("the rotation is an edit to undo", find(screen, "Undo").isEnabled());
        // One undo goes back to the photo as it came, each time; the rotation is made again to be saved.
        for (int i = 0; i < 2; i++) {
            tap(screen, "Undo");
            assertFalse("back at the photo as it came", find(screen, "Undo").isEnabled());
            tap(screen, "Rotate");
            tapDescribed(screen, "Rotate right");
            tapDescribed(screen, "Apply");
        }
        tap(screen, "Save");
        closeEditor(activity, editor);
        Bitmap saved = file(editor);
        assertEquals(java.util.List.of(60, 40), java.util.List.of(saved.getWidth(), saved.getHeight()));

        expectScreen(activity, R.id.mcDetailFragment);
        tap(activity, "Submit");
        tapLast(activity, "Submit");
        expectScreen(activity, R.id.mcSuccessFragment);
        McRoutes.Certificate mc = standIn.server.mc.of("1001").get(0);
        Bitmap sent = BitmapFactory.decodeByteArray(mc.images.get(0), 0, mc.images.get(0).length);
        assertEquals("the MC's photo as edited", java.util.List.of(60, 40), java.util.List.of(sent.getWidth(), sent.getHeight()));
    }

    @Test
    public void discardingTheEditsLeavesThePhotoAsItWas() {
        MainActivity activity = formWithPhoto();
        ActivityController<EditImageActivity> editor = editPhoto(activity);
        Activity screen = editor.get();
        tap(screen, "Rotate");
        tapDescribed(screen, "Rotate right");
        tapDescribed(screen, "Apply");
        editor.get().getOnBackPressedDispatcher().onBackPressed();
        settle(2);
        assertTrue(texts(screen).toString(), shows(screen, "Discard edits?"));
        tap(screen, "Remove");
        closeEditor(activity, editor);
        assertEquals("no edited image handed back", Activity.RESULT_CANCELED, shadowResult(editor));
        Bitmap kept = file(editor);
        assertEquals(java.util.List.of(40, 60), java.util.List.of(kept.getWidth(), kept.getHeight()));
        assertEquals(0xFF2E7D32, kept.getPixel(10, 10));
        expectScreen(activity, R.id.mcDetailFragment);
    }

    /**
     * Brightness and paint. Robolectric's default (legacy) graphics keeps a bitmap's pixels but draws nothing through a
     * Canvas, and both tools draw through one (the brightness as a colour filter on a copy, the strokes on a layer laid
     * over the image): here neither reaches the saved file's pixels. What this host shows is checked: the slider's
     * offset on the preview's colour matrix, the stroke on the paint layer, each tool's result taken as an edit, and the
     * edited image saved over the photo's file for the form.
     */
    @Test
    public void brightnessAndPaintAreEditsOfTheSavedPhoto() {
        MainActivity activity = formWithPhoto();
        ActivityController<EditImageActivity> editor = editPhoto(activity);
        Activity screen = editor.get();
        tap(screen, "Brightness");
        Slider slider = (Slider) findAll(screen, v -> v instanceof Slider).get(0);
        slider.setValue(1400);
        settle(2);
        assertTrue(texts(screen).toString(), shows(screen, "40"));
        BrightnessView preview = (BrightnessView) findAll(screen, v -> v instanceof BrightnessView).get(0);
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) preview.getColorFilter()).getColorMatrix(matrix);
        float[] m = matrix.getArray();
        assertEquals(java.util.List.of(40f, 40f, 40f, 0f), java.util.List.of(m[4], m[9], m[14], m[19]));
        tapDescribed(screen, "Apply");
        assertTrue("the brightness is an edit to undo", find(screen, "Undo").isEnabled());

        tap(screen, "Paint");
        CustomPaintView layer = (CustomPaintView) findAll(screen, v -> v instanceof CustomPaintView).get(0);
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 90, 0));
        assertTrue("the stroke on the layer", org.robolectric.Shadows.shadowOf(layer.getPaintBitmap()).getDescription()
                .contains("Point(80.0,60.0,LINE_TO)"));
        tapDescribed(screen, "Apply");
        tap(screen, "Save");
        closeEditor(activity, editor);
        assertEquals(Activity.RESULT_OK, shadowResult(editor));
        Bitmap saved = file(editor);
        assertEquals(java.util.List.of(40, 60), java.util.List.of(saved.getWidth(), saved.getHeight()));
    }

    private static int shadowResult(ActivityController<EditImageActivity> editor) {
        return org.robolectric.Shadows.shadowOf(editor.get()).getResultCode();
    }
}
