package app.navigation3;

import com.sg.brasatix.data.utils.Resource;

/*
 * Maps Resource.Status constants to switch case indices.
 */
public abstract class ResourceStatusMap {
    /**
     * Indexed by Resource.Status ordinal. SUCCESS maps to 1, ERROR maps to 2, and any other
     * constant maps to 0.
     */
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static {
        int[] statusOrdinals = new int[Resource.Status.values().length];
        // Each constant is guarded separately, so a missing one leaves its slot at 0 without
        // skipping the other.
        try {
            statusOrdinals[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            statusOrdinals[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = statusOrdinals;
    }
}
