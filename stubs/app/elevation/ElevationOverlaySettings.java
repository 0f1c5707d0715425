// Stand-in for Material's elevation overlay provider (merged into the app under this name): whether the
// theme's elevation overlay is on.
package app.elevation;

public class ElevationOverlaySettings {
    public boolean enabled;
}
