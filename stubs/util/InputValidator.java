// Stand-in for the HMS kits' system property reader (SystemPropertiesUtil, merged into the app under this
// name): the property's value, or the default when it is unset or unreadable.
package util;

import java.lang.reflect.Method;

public final class InputValidator {
    private InputValidator() {
    }

    public static String get(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
