// Stand-in for androidx.core's PrecomputedTextCompat API-29 helpers (merged into the app under this
// name): a platform PrecomputedText.Params builder for a paint, and its build.
package compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class Api28Helper {
    private Api28Helper() {
    }

    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params build(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
