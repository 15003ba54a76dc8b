package unnamed;

/** What a TypedHolder is attached to and detached from (onAttached/onDetached); no members are called through it. */
public interface LifecycleHost {
}
