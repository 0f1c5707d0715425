/*
 * Maps each Resource.Status ordinal to a switch case number: SUCCESS to 1, ERROR to 2, and every
 * other status to 0. A NoSuchFieldError while filling a slot is swallowed, and that slot stays 0.
 */
package app.nav3;

import com.sg.brasatix.data.utils.Resource;

public abstract class ResourceStatusSwitchMap {
    public static final int[] $SwitchMap$com$sg$brasatix$data$utils$Resource$Status;

    static {
        int[] iArr = new int[Resource.Status.values().length];
        $SwitchMap$com$sg$brasatix$data$utils$Resource$Status = iArr;
        try {
            iArr[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$sg$brasatix$data$utils$Resource$Status[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
