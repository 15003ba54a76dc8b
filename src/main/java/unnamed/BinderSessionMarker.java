package unnamed;

/** Marks a binder proxy that belongs to a client session. */
public interface BinderSessionMarker {
}
