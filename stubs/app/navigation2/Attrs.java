// The styleable app.navigation2.NamedDestination reads its title from (the destination's android:label),
// as the resource compiler would have generated it.
package app.navigation2;

public final class Attrs {
    public static final int[] NamedDestination = {android.R.attr.label};

    private Attrs() {
    }
}
