/*
 * Static table from each Resource.Status ordinal to a case number: SUCCESS 1, ERROR 2, LOADING 3.
 * The array is sized to all constants, so any other constant reads 0.
 */
package app.clinic2;

import com.sg.brasatix.data.utils.Resource;

// Maps Resource.Status ordinals to switch case indices
public abstract class ResourceStatusSwitchMap {
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static {
        int[] map = new int[Resource.Status.values().length];
        // If a constant is missing at run time, only its entry is left at 0.
        try {
            map[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Resource.Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = map;
    }
}
