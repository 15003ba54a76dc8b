package unnamed;

/**
 * Something that has a lifecycle (the app's copy of androidx LifecycleOwner). The lifecycle type
 * is the implementer's own (ProcessLifecycleOwner returns its registry).
 */
public interface LifecycleOwner {
    Object getLifecycle();
}
