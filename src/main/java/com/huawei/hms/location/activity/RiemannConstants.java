/*
 * Holds shared string and number constants for the location activity model file, including its
 * storage directory, download request path and stored key names.
 */
package com.huawei.hms.location.activity;

import com.google.android.play.core.appupdate.d_2;
import com.huawei.hms.location.activity.util.Un7zUtil;

import java.io.File;

public class RiemannConstants {
    public static final String KIT_NAME = "Location";
    public static final String LOCATION_ACTIVITY_KIT = "Location-ACTIVITY-";
    public static final String MODEL_FILE_NAME = "Ml_Location.net";
    /**
     * Evaluated once when the class is first loaded; the trailing separator lets MODEL_FILE_NAME
     * be appended directly to form a full file path.
     */
    public static final String MODEL_FILE_PATH = Un7zUtil.getFilePath(d_2.x()) + File.separator;
    /**
     * 604800000 milliseconds is seven days: 7 × 24 × 60 × 60 × 1000.
     */
    public static final long MODEL_SPECIFY_INTERVAL = 604800000;
    public static final String REQUEST_DOWNLOAD_FILE = "/location/v1/getFileDownloadUrl";
    public static final String SERVICE_TYPE = "activitityRecognition";
    public static final String SPLIT = "-";
    public static final String SP_MODEL_FILE_NAME = "spModelFileName";
    public static final String SP_MODEL_LAST_SAVE_TIME = "spModelLastTime";
    public static final String SP_MODEL_VERSION_NUM = "spModelVersionNum";
    public static final String SUB_TYPE = "01";
}
