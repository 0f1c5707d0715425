// Stand-in for the HMS location kit's model-file helper (HMS is not served): the folder path its
// activity model is unpacked to, below the given base path.
package com.huawei.hms.location.activity.util;

import java.io.File;

public final class Un7zUtil {
    private Un7zUtil() {
    }

    public static String getFilePath(String basePath) {
        return basePath + File.separator + "location";
    }
}
