/*
 * Builds a class-load table where only Resource.Status.SUCCESS maps to 1 and every other ordinal
 * reads 0.
 */
package app.reset;

import com.sg.brasatix.data.utils.Resource;

// Maps Resource.Status ordinals to switch case indices
public abstract class ResourceStatusSuccessMap
{
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static
    {
        // One slot per Status value, all starting at 0 until the single store below.
        int[] map = new int[Resource.Status.values().length];
        try {
            map[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = map;
    }
}
