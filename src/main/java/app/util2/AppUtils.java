/*
 * Static helpers with no shared state. Two log wrappers route their tag through logTag. A binder
 * feeds an argument array into a SqliteBinder by element type. There is also an edge-treatment
 * selector, a camera-index chooser built on the legacy Camera API, and a routine that adds up
 * ancestor elevations into a shape drawable. None of the methods depends on another being called
 * first.
 */
package app.util2;

import app.binding.CommonUtils;

import app.sqlitedb.SqliteBinder;

import app.view.ViewElevationCompat;
import app.view.ViewPropertyRegistry;

import android.hardware.Camera;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import app.drawable.TypefaceIoUtils;

import java.util.WeakHashMap;

import app.shape.ArcEdgeTreatment;
import app.shape.DefaultEdgeTreatment;
import app.shape.ElevationShapeDrawable;
import app.shape.ShapeDrawableState;
import app.elevation.ElevationOverlaySettings;

public abstract class AppUtils {

    /**
     * Passes the fixed prefix and the given name to CommonUtils.concatTwo. Both logError and
     * logInfo build their tag here.
     */
    public static String logTag(String str) {
        return CommonUtils.concatTwo("SecurityComp10105310: ", str);
    }

    public static void logError(String str, String str2) {
        Log.e(logTag(str), str2);
    }

    // Binds each argument at its 1-based index.
    public static void bindArgs(SqliteBinder sqliteBinder, Object[] objArr) {
        // A null array binds nothing, and so does an empty one.
        if (objArr == null) return;
        int length = objArr.length;
        int i = 0;
        while (i < length) {
            Object obj = objArr[i];
            i++;
            if (obj == null) {
                sqliteBinder.bindNull(i);
            } else if (obj instanceof byte[]) {
                sqliteBinder.bindBlob(i, (byte[]) obj);
            } else if (obj instanceof Float) {
                // Floats are widened to double and go through bindDouble, the same as Double
                // values.
                sqliteBinder.bindDouble(i, ((Number) obj).floatValue());
            } else if (obj instanceof Double) {
                sqliteBinder.bindDouble(i, ((Number) obj).doubleValue());
            } else if (obj instanceof Long) {
                long longValue = ((Number) obj).longValue();
                // bindLong takes the value first and the index second, the reverse of the other
                // bind calls here.
                sqliteBinder.bindLong(longValue, i);
            } else if (obj instanceof Integer) {
                long intValue = ((Number) obj).intValue();
                sqliteBinder.bindLong(intValue, i);
            } else if (obj instanceof Short) {
                long shortValue = ((Number) obj).shortValue();
                sqliteBinder.bindLong(shortValue, i);
            } else if (obj instanceof Byte) {
                long byteValue = ((Number) obj).byteValue();
                sqliteBinder.bindLong(byteValue, i);
            } else if (obj instanceof String) {
                sqliteBinder.bindString(i, (String) obj);
            } else if (obj instanceof Boolean) {
                // Booleans are bound through bindLong as 1 for true and 0 for false.
                long j = ((Boolean) obj).booleanValue() ? 1L : 0L;
                sqliteBinder.bindLong(j, i);
            } else {
                // Throws at the first unsupported element. Any elements before it have already
                // been bound.
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    public static void logInfo(String str, String str2) {
        Log.i(logTag(str), str2);
    }

    /**
     * Returns an ArcEdgeTreatment only for 1. Both 0 and every other value fall through to
     * DefaultEdgeTreatment(0).
     */
    public static TypefaceIoUtils createProvider(int i) {
        if (i != 0) {
            if (i == 1) {
                return new ArcEdgeTreatment();
            }
        }
        return new DefaultEdgeTreatment(0);
    }

    /**
     * Returns -1 when there are no cameras. A non-negative request is returned unchanged if it is
     * below the camera count, and -1 otherwise; for example, a request for 3 with 2 cameras gives
     * -1.
     */
    public static int findCameraId(int i) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("h7.a", "No cameras!");
            return -1;
        }
        boolean z = i >= 0;
        if (!z) {
            // No camera requested: pick the first back-facing one.
            i = 0;
            while (i < numberOfCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == 0) {
                    break;
                }
                i++;
            }
        }
        if (i < numberOfCameras) {
            return i;
        }
        // Reached with a negative request only when no camera matched. With 2 cameras, neither
        // facing 0, the loop leaves i at 2 and the method returns 0.
        return z ? -1 : 0;
    }

    /**
     * Does nothing unless the drawable's overlay settings exist and are enabled. Otherwise it adds
     * up getElevation for every ancestor that is a View (parents at 4 and 2 give 6) and stores the
     * sum in the state's translationX field.
     */
    public static void updateScale(View view, ElevationShapeDrawable shapeDrawable) {
        ElevationOverlaySettings overlaySettings = shapeDrawable.drawableState.appearance;
        if (overlaySettings == null || !overlaySettings.enabled) {
            return;
        }
        float f = 0.0f;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            WeakHashMap weakHashMap = ViewPropertyRegistry.viewPropertyCache;
            f += ViewElevationCompat.getElevation((View) parent);
        }
        ShapeDrawableState shapeDrawableState = shapeDrawable.drawableState;
        // Invalidates the shape only when the sum has changed, so repeated calls on an unchanged
        // hierarchy trigger no redraw.
        if (shapeDrawableState.translationX != f) {
            shapeDrawableState.translationX = f;
            shapeDrawable.invalidateShape();
        }
    }
}
