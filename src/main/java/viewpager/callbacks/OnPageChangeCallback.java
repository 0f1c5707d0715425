/*
 * Base listener for page events: both scroll callbacks default to doing nothing, and only
 * onPageSelected must be implemented.
 */
package viewpager.callbacks;

public abstract class OnPageChangeCallback {
    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public abstract void onPageSelected(int position);
}
