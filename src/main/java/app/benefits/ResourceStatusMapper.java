/*
 * Builds a table indexed by Resource.Status ordinal that gives 1 for SUCCESS, 2 for ERROR and 0
 * for any other status, for use as switch case numbers.
 */
package app.benefits;

import com.sg.brasatix.data.utils.Resource;

public abstract class ResourceStatusMapper {
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static {
        int[] ordinals = new int[Resource.Status.values().length];
        try {
            ordinals[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            ordinals[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = ordinals;
    }
}
