// Stand-in for Material's plain EdgeTreatment (merged into the app under this name): a straight edge to
// its end, and none of the shared base's font-family parts.
package app.shape;

import app.drawable.TypefaceIoUtils;

import concurrent.TaskEntry;
import concurrent.TaskHolder;
import concurrent.TaskNode;

public class DefaultEdgeTreatment extends TypefaceIoUtils {
    public final int kind;

    public DefaultEdgeTreatment(int kind) {
        this.kind = kind;
    }

    @Override
    public void setFontScale(ShapeOutline shapePath, float length, float interpolation) {
        shapePath.lineTo(length, 0.0f);
    }

    @Override
    public boolean addFamilyWithSpec(TaskHolder spec, Object key, Object factories) {
        return false;
    }

    @Override
    public boolean addFamilyVariation(TaskHolder family, TaskEntry parent, TaskEntry variantRequest) {
        return false;
    }

    @Override
    public boolean addFamilyFontEntry(TaskHolder family, TaskNode fontEntry, TaskNode referenceFamily) {
        return false;
    }

    @Override
    public void linkFamilies(TaskNode fontEntry, TaskNode targetFamily) {
    }

    @Override
    public void notifyLoaded(TaskNode entries, Thread request) {
    }
}
