/*
 * Checks whether the file at the configured path exists, logs the result, and returns it.
 */
package alveno;

import com.huawei.location.vdr.VdrManager;

import java.io.File;

import logging.AppLogger;
import vdrconfig.VdrConstants;
import viewholder.SchemeViewHolder;

public final class AlveNoHelper {
    public String filePath;
    public VdrManager vdrManager;
    public SchemeViewHolder listener;
    public static boolean isFileExist() {
        File file = new File(VdrConstants.alveNoPath);
        AppLogger.debug("AlveNoManager", "the file isFileExist is " + file.exists());
        // exists() is queried a second time here, so the logged value and the returned value can
        // differ if the file appears or disappears in between.
        return file.exists();
    }
}
