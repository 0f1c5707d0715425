/*
 * Pairs a SchemeHistory record with an int index and a title. The constructor sets all three final
 * fields without checks.
 */
package app.benefits2;

import com.sg.brasatix.data.model.SchemeHistory;

public final class SchemeHistoryItem {
    public final int index;
    public final SchemeHistory schemeHistory;
    public final String title;

    public SchemeHistoryItem(int index, SchemeHistory schemeHistory, String title) {
        this.index = index;
        this.schemeHistory = schemeHistory;
        this.title = title;
    }
}
