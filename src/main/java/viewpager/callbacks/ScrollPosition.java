/*
 * Mutable holder for a page index plus its fractional and pixel offsets.
 */
package viewpager.callbacks;

public final class ScrollPosition {
    public int position;
    public float positionOffset;
    public int positionOffsetPixels;
}
