/*
 * Static id arrays grouping view resources: four ids in mainIds, five in altIds and one in
 * extraIds. The array references are final, but their elements remain writable.
 */
package ui.sensor;

import com.sg.brasatix.R;

public abstract class ResourceIds {
    public static final int[] mainIds = {R.id.group_analog, R.id.group_analog_date, R.id.group_analog_calendar, R.id.group_analog_alphabet};
    public static final int[] altIds = {R.id.group_analog_bars, R.id.group_matrix, R.id.group_matrix_grid, R.id.group_matrix_known, R.id.group_matrix_special};
    public static final int[] extraIds = {R.id.group_analog_ruler};
}
