package activities;

import com.sg.brasatix.data.model.Activity;

/**
 * One row of the activities list: kind 0 is a date header (title only), kind 1 an activity row
 * with its activity and date. All three are fixed at construction.
 */
public final class HistoryItem {
    public final int kind;
    public final Activity activity;
    public final String title;

    public HistoryItem(int kind, Activity activity, String title) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
    }
}
