package format;

/** The API's date-time pattern and the one the screens show. */
public final class DateFormats {
    private DateFormats() {}

    public static final String parseFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String displayFormat = "dd/MM/yyyy, hh.mma";
}
