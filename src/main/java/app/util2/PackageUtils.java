/*
 * Static helpers. One looks up a package's version through the context held in ContextHolder.
 * Others format bytes as hex and widen int or long arrays. Two work on an XmlResourceParser: one
 * finds an attribute by name on the current tag, and one skips past the current element.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import app.drawable.ContextHolder;

import java.io.IOException;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParserException;

public abstract class PackageUtils {
    public static Thread worker;

    /**
     * Returns "" when no application context is set or the lookup fails in any way, such as an
     * unknown package name, and logs the failure. For a found package, versionName is returned as
     * it is.
     */
    public static String getAppVersion(String str) {
        Context context = ContextHolder.applicationContext;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.logError("h", "getVersion NameNotFoundException : " + e.getMessage());
            return "";
        } catch (Exception e2) {
            AppUtils.logError("h", "getVersion: " + e2.getMessage());
            return "";
        } catch (Throwable unused) {
            AppUtils.logError("h", "throwable");
            return "";
        }
    }

    public static String toHexString(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            // The format prints a negative byte as its unsigned value, so {10, -1} gives "0aff".
            sb.append(String.format("%02x", Byte.valueOf(bArr[i])));
        }
        return sb.toString();
    }

    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            // Returns the same array, not a copy. An int[] input yields a new widened array, and
            // anything else, including null, yields null.
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Scans the current tag's attributes in order and returns the value of the first one whose
     * name equals str exactly, or null if none does.
     */
    public static final String findAttribute(String str, XmlResourceParser xmlResourceParser) {
        int i = 0;
        while (i < xmlResourceParser.getAttributeCount()) {
            if (xmlResourceParser.getAttributeName(i).equals(str)) {
                return xmlResourceParser.getAttributeValue(i);
            }
            i++;
        }
        return null;
    }

    /**
     * Expects the parser to be on a start tag. It tracks depth, adding one on each START_TAG (2)
     * and subtracting one on each END_TAG (3), and returns once the matching end tag has been
     * read. For <a><b/></a>, starting at a, the depth goes 2, 1, 0.
     */
    public static final void skipSubTree(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i != 0) {
            int next = xmlResourceParser.next();
            if (next != 2) {
                if (next == 3) {
                    i--;
                }
            } else {
                i++;
            }
        }
    }
}
