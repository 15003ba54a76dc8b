package unnamed;

/**
 * An activity that keeps its own lifecycle registry (the old androidx LifecycleRegistryOwner);
 * Il() returns it.
 */
public interface to0 {
    StateHolder2 Il();
}
