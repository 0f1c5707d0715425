// Stand-in for Kotlin's read-only collection marker (KMappedMarker, minified name) that app.ranges'
// progressions implement.
package P9;

public interface a_2 {
}
