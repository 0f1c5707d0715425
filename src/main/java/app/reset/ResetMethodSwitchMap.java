/*
 * Builds, at class load, a table indexed by ResetMethod ordinal where email gives 1, whatsapp
 * gives 2 and any other method reads 0.
 */
package app.reset;

import com.sg.brasatix.data.enums.ResetMethod;

// Maps ResetMethod ordinals to switch case indices
public abstract class ResetMethodSwitchMap
{
    public static final int[] $SwitchMap$com$sg$brasatix$data$enums$ResetMethod;

    static
    {
        // Sized from values() so every ordinal has a slot; each guarded store is skipped if its
        // constant is absent at runtime.
        int[] map = new int[ResetMethod.values().length];
        try {
            map[ResetMethod.email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResetMethod.whatsapp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sg$brasatix$data$enums$ResetMethod = map;
    }
}
