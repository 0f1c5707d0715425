/*
 * Labels SUCCESS 1 and ERROR 2 in an array sized to the current status count; other slots stay 0,
 * and a constant missing at runtime is skipped instead of failing class initialization.
 */
package app.elrivio;

import com.sg.brasatix.data.utils.Resource;

/**
 * Maps Resource.Status ordinals to switch case labels.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static {
        int[] labels = new int[Resource.Status.values().length];
        try {
            labels[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = labels;
    }
}
