/*
 * Bundles the text paint, direction heuristic, break strategy and hyphenation frequency used to
 * lay out precomputed text, and defines when two such sets are equal. equals compares the paint
 * attribute by attribute rather than as an object. equals and hashCode branch on the SDK level in
 * step with each other: break strategy and hyphenation count only from API 23, the locale list
 * from API 24 and the single locale before that. One constructor takes the values directly; the
 * other copies them from a platform PrecomputedText.Params.
 */
package app.text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.C1_2;

import compat.Api28Helper;

import j$.util.Objects;

public final class PrecomputedTextParams {
    public final int breakStrategy;
    public final TextDirectionHeuristic direction;
    public final int hyphenationFrequency;
    public final TextPaint paint;

    public PrecomputedTextParams(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
        // On API 29 and up, a builder configured with the same values is passed to
        // Api28Helper.build. The fields below are set on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            Api28Helper.build(Api28Helper.createBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDir));
        }
        this.paint = paint;
        this.direction = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrecomputedTextParams)) {
            return false;
        }
        PrecomputedTextParams precomputedTextParams = (PrecomputedTextParams) o;
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23, break strategy and hyphenation frequency are ignored, matching hashCode,
        // which hashes them as 0 there.
        if (sdkInt >= 23 && (this.breakStrategy != precomputedTextParams.breakStrategy || this.hyphenationFrequency != precomputedTextParams.hyphenationFrequency)) {
            return false;
        }
        TextPaint textPaint = this.paint;
        TextPaint otherPaint = precomputedTextParams.paint;
        // Float attributes are compared with exact inequality. Font feature settings go through
        // TextUtils.equals, which treats two nulls as equal.
        if (textPaint.getTextSize() != otherPaint.getTextSize() || textPaint.getTextScaleX() != otherPaint.getTextScaleX() || textPaint.getTextSkewX() != otherPaint.getTextSkewX() || textPaint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || textPaint.getFlags() != otherPaint.getFlags() || textPaint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
            return false;
        }
        if (sdkInt >= 24) {
            // From API 24 the locale lists are compared through C1_2.B; earlier, the single
            // locales are compared with equals.
            if (!C1_2.B(otherPaint.getTextLocales(), textPaint.getTextLocales())) {
                return false;
            }
        } else if (!textPaint.getTextLocale().equals(otherPaint.getTextLocale())) {
            return false;
        }
        // Null-aware: two null typefaces match.
        if (textPaint.getTypeface() == null ? otherPaint.getTypeface() != null : !textPaint.getTypeface().equals(otherPaint.getTypeface())) {
            return false;
        }
        // The direction heuristic is compared by identity, not equals.
        return this.direction == precomputedTextParams.direction;
    }

    @Override
    public final int hashCode() {
        int sdkInt = Build.VERSION.SDK_INT;
        TextPaint textPaint = this.paint;
        TextDirectionHeuristic textDirectionHeuristic = this.direction;
        // Below API 23 both values hash as 0, so instances that equals treats as equal there also
        // hash alike. Font feature settings are compared but not hashed, which keeps equal
        // instances hashing alike.
        int frequency = sdkInt >= 23 ? this.hyphenationFrequency : 0;
        int strategy = sdkInt >= 23 ? this.breakStrategy : 0;
        // Uses the locale list from API 24 and the single locale before that, mirroring equals.
        if (sdkInt >= 24) {
            return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(strategy), Integer.valueOf(frequency));
        }
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocale(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(strategy), Integer.valueOf(frequency));
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("{");
        TextPaint textPaint = this.paint;
        stringBuilder.append("textSize=" + textPaint.getTextSize());
        stringBuilder.append(", textScaleX=" + textPaint.getTextScaleX());
        stringBuilder.append(", textSkewX=" + textPaint.getTextSkewX());
        int sdkInt = Build.VERSION.SDK_INT;
        stringBuilder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        stringBuilder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        if (sdkInt >= 24) {
            stringBuilder.append(", textLocale=" + textPaint.getTextLocales());
        } else {
            stringBuilder.append(", textLocale=" + textPaint.getTextLocale());
        }
        stringBuilder.append(", typeface=" + textPaint.getTypeface());
        // Variation settings are printed only from API 26 and are not compared by equals.
        if (sdkInt >= 26) {
            stringBuilder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        stringBuilder.append(", textDir=" + this.direction);
        stringBuilder.append(", breakStrategy=" + this.breakStrategy);
        stringBuilder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Copies the four values as the platform Params returns them.
     */
    public PrecomputedTextParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
