/*
 * Builds a lookup table that turns each Resource.Status ordinal into a switch case number: SUCCESS
 * maps to 1, ERROR to 2, and any other status to 0.
 */
package app.payment.nav;

import com.sg.brasatix.data.utils.Resource;

public abstract class ResourceStatusMapper {
    // Switch case index for each Resource.Status ordinal
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static {
        int[] ordinals = new int[Resource.Status.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed, so its slot
        // keeps 0.
        try {
            ordinals[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = ordinals;
    }
}
