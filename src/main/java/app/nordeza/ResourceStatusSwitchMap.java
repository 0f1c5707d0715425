/*
 * Builds, once at class load, a table where SUCCESS maps to 1, ERROR to 2 and every other status
 * ordinal reads 0.
 */
package app.nordeza;

import com.sg.brasatix.data.utils.Resource;

// Maps Resource.Status ordinals to switch case indices
public abstract class ResourceStatusSwitchMap
{
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static
    {
        int[] map = new int[Resource.Status.values().length];
        // The NoSuchFieldError guards let the class still load if a constant is absent at runtime,
        // leaving that slot 0.
        try {
            map[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = map;
    }
}
