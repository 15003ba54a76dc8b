/*
 * Identifies one generation of a work spec as a value: equality and hashing use both the id string
 * and the generation, so one id at two generations gives two distinct keys.
 */
package unnamed;

/** A work spec id with its generation (WorkManager WorkGenerationalId). */
public class WorkId {
    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkId && ((WorkId) o).workSpecId.equals(workSpecId) && ((WorkId) o).generation == generation;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) at generation 2 gives 97 * 31 + 2 = 3009.
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
