package unnamed;

/** A {@link LifecycleListener} whose foreground and background steps are named started and stopped. */
public interface LifecycleEvents extends LifecycleListener {
    void onActivityStarted(LifecycleSource owner);

    void onActivityStopped(LifecycleSource owner);

    @Override
    default void onForeground(LifecycleSource owner) {
        onActivityStarted(owner);
    }

    @Override
    default void onBackground(LifecycleSource owner) {
        onActivityStopped(owner);
    }
}
