// Material's elevation overlay provider under the name app.shape.ShapeDrawableState keeps it by (the same
// thing as app.elevation.ElevationOverlaySettings).
package app.appearance;

import app.elevation.ElevationOverlaySettings;

public class DrawableAppearance extends ElevationOverlaySettings {
}
