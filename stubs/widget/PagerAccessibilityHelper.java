// Stand-in for ViewPager2's page-aware accessibility provider (private in the served library): its host pager.
package widget;

public class PagerAccessibilityHelper {
    public Object host;
}
