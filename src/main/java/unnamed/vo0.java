package unnamed;

/** A lifecycle registry that is told the owner's LifecycleEvents (LifecycleRegistry.handleLifecycleEvent). */
public interface vo0 {
    void IlI(LifecycleEvent event);
}
