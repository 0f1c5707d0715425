// Stand-in for HMS location's ActivityRecognitionResult (HMS is not served).
package com.huawei.hms.location.entity.activity;

import java.util.List;

public class ActivityRecognitionResult {
    private final List<DetectedActivity> probableActivities;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities) {
        this.probableActivities = probableActivities;
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }
}
