package format;

import android.content.Context;
import app.phone.DateTimeUtils;
import app.util3.CompatUtils;
import java.time.ZonedDateTime;

/** Amounts and dates of the transaction and scheme models, as their screens show them. */
public final class CurrencyFormatter {
    private CurrencyFormatter() {}

    /** The bare amount, with no currency; a missing amount shows as zero. */
    public static String formatAmount(Context context, Double amount) {
        return CompatUtils.formatCurrency(amount);
    }

    /** defaultZeroAmount stands for a missing or zero amount. */
    public static String formatAmount(Context context, Double amount, String defaultZeroAmount) {
        return amount == null || amount == 0 ? defaultZeroAmount : CompatUtils.formatCurrency(amount);
    }

    /** Null for a missing or unparsable date. */
    public static String formatDate(String date, String parseFormat, String displayFormat) {
        ZonedDateTime parsed = date == null ? null : DateTimeUtils.INSTANCE.parse(date, parseFormat, false);
        return DateTimeUtils.INSTANCE.formatDateTime(parsed, null, displayFormat);
    }
}
