// Stand-in for androidx.browser's CustomTabsIntent.Api24Impl.getDefaultLocale (private in the served library): the
// Accept-Language value a Custom Tab is opened with.
package customtabs;

import android.os.LocaleList;

public final class AcceptLanguage {
    private AcceptLanguage() {}

    /** The first of the device's adjusted default locales as a language tag; null when there is none. */
    public static String defaultValue() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
