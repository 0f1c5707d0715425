package app.phone;

import com.sg.brasatix.data.model.CountryCode;

import java.util.Locale;

/**
 * Shared country constants; the locale pairs English with the Malaysian region code.
 */
public abstract class CountryCodes {

    public static final CountryCode MALAYSIA = new CountryCode("Malaysia", "MY", "+60");
    public static final CountryCode SINGAPORE = new CountryCode("Singapore", "SG", "+65");
    public static final Locale MALAYSIA_LOCALE = new Locale("en", "MY");
    

    /** The app's home country, Malaysia, as the app starts with it. */
    public static final CountryCode defaultCountryCode = MALAYSIA;
}
