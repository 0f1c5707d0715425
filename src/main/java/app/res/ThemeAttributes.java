/*
 * Holds a one-element array of attribute ids, filled once at class load.
 */
package app.res;

public abstract class ThemeAttributes {
    public static final int[] themeAttrIds;

    static {
        int[] warnAttrs = new int[1];
        warnAttrs[0] = 2130969771;
        themeAttrIds = warnAttrs;
    }
}
