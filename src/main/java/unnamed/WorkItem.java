package unnamed;

/** Told when the constraints of a tracked work spec become met or not met. */
public interface WorkItem {
    void onConstraintsStateChanged(Object workSpec, ConstraintStatus state);
}
