// Stand-in for Material's shape appearance model (merged into the app under this name) that
// app.shape.ShapeDrawableState shares between drawables.
package app.shape;

public class CoverageViewHolder {
}
