/*
 * Maps each ViewPagerPosition ordinal to a switch case number: START to 1, LAST to 2, and every
 * other position to 0. A NoSuchFieldError while filling a slot is swallowed, and that slot keeps
 * 0.
 */
package app.nav3;

import com.sg.brasatix.data.enums.ViewPagerPosition;

public abstract class ViewPagerPositionSwitchMap {
    public static final int[] $SwitchMap$com$sg$brasatix$data$enums$ViewPagerPosition;

    static {
        int[] iArr = new int[ViewPagerPosition.values().length];
        $SwitchMap$com$sg$brasatix$data$enums$ViewPagerPosition = iArr;
        try {
            iArr[ViewPagerPosition.START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$sg$brasatix$data$enums$ViewPagerPosition[ViewPagerPosition.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
