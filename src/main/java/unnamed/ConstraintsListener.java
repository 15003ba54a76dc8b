package unnamed;

/** Told when the constraints of a tracked work spec become met or not met. */
public interface ConstraintsListener {
    void onConstraintsStateChanged(WorkItem workSpec, ConstraintStatus state);
}
