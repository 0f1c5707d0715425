// Stand-in for WorkManager's WorkGenerationalId (androidx.work is not served): a work spec id and its
// generation.
package workexec;

import java.util.Objects;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkGenerationalId
                && ((WorkGenerationalId) other).workSpecId.equals(workSpecId)
                && ((WorkGenerationalId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(workSpecId, generation);
    }
}
