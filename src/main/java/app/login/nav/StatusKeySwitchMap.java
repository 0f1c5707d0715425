/*
 * Builds, once when the class loads, a table that turns a StatusKey constant's ordinal into a
 * small case number for switching on StatusKey.
 */
package app.login.nav;

import com.sg.brasatix.data.enums.StatusKey;

public abstract class StatusKeySwitchMap {
    // Maps StatusKey ordinals to switch case indices.
    public static final int[] $SwitchMap$com$sg$brasatix$data$enums$StatusKey;

    static {
        // Sized by the number of StatusKey constants, so each constant not listed below keeps the
        // value 0.
        int[] ordinals = new int[StatusKey.values().length];
        try {
            // Each entry is set on its own, so if that constant is absent from the StatusKey class
            // present at run time, the NoSuchFieldError is ignored and the other entries are still
            // filled.
            ordinals[StatusKey.FIRST_TIME_LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[StatusKey.VALIDATE_OTP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[StatusKey.USER_EXISTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$sg$brasatix$data$enums$StatusKey = ordinals;
    }
}
