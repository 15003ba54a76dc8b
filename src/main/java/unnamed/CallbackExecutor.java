package unnamed;

/** Receives the new state of a tracked source (OnConstraintUpdatedCallback). */
public interface CallbackExecutor {
    void onStateChanged(Object state);
}
