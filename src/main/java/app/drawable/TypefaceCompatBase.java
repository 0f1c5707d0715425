/*
 * Base for typeface creation helpers. The concrete loaders copy font bytes from an InputStream or
 * a raw resource into a fresh cache-directory file via TypefaceIoUtils, build a Typeface from that
 * path, then delete the file. findBestFontEntry picks the entry closest to a requested style.
 * Family building, sorting, blocking, caching, input filters and transformation wrapping are left
 * to subclasses.
 */
package app.drawable;

import app.shape.FontStyleResolver;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import font.FontEntry;
import res.FontFamilyEntry;
import sync.SyncEntry;
import sync.SyncHolder;
import sync.SyncNode;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;

abstract public class TypefaceCompatBase {
    /**
     * Static, so it is shared by all instances; nothing in this class assigns it.
     */
    public static Context applicationContext;

    public abstract boolean isSupported();

    public abstract Typeface createFromFontEntries(Context context, FontEntry[] entries, int style);

    public abstract InputFilter[] filterInputs(InputFilter[] filters);

    /**
     * Returns null when no temp file can be created, when the copy fails, or when
     * Typeface.createFromFile throws a RuntimeException. The input stream is not closed here, so
     * the caller keeps ownership of it.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        Typeface typeface;
        File tempFontFile = TypefaceIoUtils.createTempFontFile(context);
        if (tempFontFile == null) {
            return null;
        }
        try {
            if (!TypefaceIoUtils.copyStreamToFile(tempFontFile, inputStream)) {
                return null;
            }
            typeface = Typeface.createFromFile(tempFontFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every exit after the file was created, including the null returns, so no
            // call leaves its temp file behind.
            tempFontFile.delete();
        }
    }

    public abstract void setBlocking(boolean enabled);

    public abstract void setCacheEnabled(boolean enabled);

    /**
     * Same flow as createFromInputStream, but the bytes come from the raw resource id through
     * copyResourceToFile, which opens and closes its own stream. The path and style arguments are
     * not used here.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        Typeface typeface;
        File tempFontFile = TypefaceIoUtils.createTempFontFile(context);
        if (tempFontFile == null) {
            return null;
        }
        try {
            if (!TypefaceIoUtils.copyResourceToFile(tempFontFile, resources, id)) {
                return null;
            }
            typeface = Typeface.createFromFile(tempFontFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFontFile.delete();
        }
    }

    public FontEntry findBestFontEntry(FontEntry[] entries, int style) {
        // Delegates to findBestMatch, so an empty entries array yields null.
        return (FontEntry) findBestMatch(entries, style, new FontStyleResolver(20));
    }

    // Scores each entry by its distance from the requested weight (doubled) plus one for an italic mismatch;
    // the lowest score wins.
    public static Object findBestMatch(Object[] entries, int style, FontStyleResolver resolver) {
        int targetWeight;
        // Bit 1 of style asks for bold (target weight 700), otherwise regular (400); bit 2 asks
        // for italic. For style 3 with entries weighted 600 italic, 700 upright and 400 italic,
        // the scores are 200, 1 and 600, so the 700 upright entry wins: weight counts far more
        // than slant.
        if ((style & 1) == 0) {
            targetWeight = 400;
        } else {
            targetWeight = 700;
        }
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : entries) {
            int score = Math.abs(resolver.getWeight(candidate) - targetWeight) * 2 + (resolver.isItalic(candidate) == italic ? 0 : 1);
            // The null check makes the first entry the initial best, and the strict comparison
            // keeps the earliest of equally scored entries.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public abstract boolean addFamilyEntry(SyncHolder family, Object fontInfo, Object familyEntry);

    public abstract boolean addFamily(SyncHolder family, SyncEntry familyEntry, SyncEntry otherEntry);

    public abstract boolean addFamilyVariant(SyncHolder family, SyncNode typefaceRequest, SyncNode familyVariantEntry);

    public abstract void sortFonts(SyncNode typefaceRequest, SyncNode familyEntryRequest);

    public abstract Typeface createFromResourceFile(Context context, FontFamilyEntry key, Resources resources, int id);

    public TypefaceCompatBase() {
        ConcurrentHashMap<Object, Object> hashMap = new ConcurrentHashMap<>();
    }

    public TypefaceCompatBase(int kind) {
    }

    public abstract void notifyFamilyReady(SyncNode typefaceRequest, Thread source);

    public abstract TransformationMethod wrapTransformation(TransformationMethod transformationMethod);
}
