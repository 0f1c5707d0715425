/*
 * Implements the shared base's setFontScale as a two-step outline. It starts at (0,
 * interpolation*angle), passing 180 and 90 as the further arguments, then draws a straight line to
 * (interpolation*angle, 0). The font-family members return false or do nothing.
 */
package app.shape;

import app.drawable.TypefaceIoUtils;

import concurrent.TaskEntry;
import concurrent.TaskHolder;
import concurrent.TaskNode;

public final class ArcEdgeTreatment extends TypefaceIoUtils {

    @Override
    public final void setFontScale(ShapeOutline shapePath, float angle, float interpolation) {
        shapePath.start(0.0F, interpolation * angle, 180.0F, 90.0F);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (interpolation*angle, 0); with angle
        // 8 and interpolation 0.5 the start is (0, 4) and the end is (4, 0).
        double sin = Math.sin(Math.toRadians(90.0F));
        double d = interpolation;
        double d2 = angle;
        shapePath.lineTo((float) (sin * d * d2), (float) (Math.sin(Math.toRadians(0.0F)) * d * d2));
    }

    // The font-family members of the shared base are no part of an edge treatment: it adds, links
    // and loads no font.
    @Override
    public final boolean addFamilyWithSpec(TaskHolder spec, Object key, Object factories) {
        return false;
    }

    @Override
    public final boolean addFamilyVariation(TaskHolder family, TaskEntry parent, TaskEntry variantRequest) {
        return false;
    }

    @Override
    public final boolean addFamilyFontEntry(TaskHolder family, TaskNode fontEntry, TaskNode referenceFamily) {
        return false;
    }

    @Override
    public final void linkFamilies(TaskNode fontEntry, TaskNode targetFamily) {
    }

    @Override
    public final void notifyLoaded(TaskNode entries, Thread request) {
    }
}
