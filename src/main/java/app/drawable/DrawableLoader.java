package app.drawable;

import app.core2.SessionUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sg.brasatix.data.model.ApiError;

/**
 * Reads the error that a failed API response describes in its body.
 */
public final class DrawableLoader {
    private DrawableLoader() {}

    /** Fields the body lacks come from the default error; a missing or unreadable body gives the default error. */
    public static ApiError parseApiError(String body) {
        ApiError fallback = SessionUtils.defaultError();
        if (body == null) {
            return fallback;
        }
        try {
            ApiError error = new Gson().fromJson(body, ApiError.class);
            return error == null ? fallback : error.mergeNulls(fallback);
        } catch (JsonParseException e) {
            return fallback;
        }
    }

    /** The drawable resource (vector drawables too) for the context's theme; null when it is 0. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return id == 0 ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
