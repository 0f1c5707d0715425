/*
 * Lookup table from each MainActivity.Result ordinal to a case number: UPDATE 1, LOGIN 2, LANDING
 * 3, ERROR 4. It is filled once in a static initializer, and constants not listed keep 0.
 */
package app.main;

import com.sg.brasatix.ui.main.MainActivity;

// Maps MainActivity.Result ordinals to switch case indices
public abstract class MainActivityResultSwitchMap {
    public static final int[] $SwitchMap$com$sg$brasatix$ui$main$MainActivity$Result;

    static {
        int[] map = new int[MainActivity.Result.values().length];
        // Each entry sits in its own try block, so a constant absent at run time throws
        // NoSuchFieldError for that entry only, which stays 0 while the rest still fill.
        try {
            map[MainActivity.Result.UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MainActivity.Result.LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MainActivity.Result.LANDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MainActivity.Result.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sg$brasatix$ui$main$MainActivity$Result = map;
    }
}
