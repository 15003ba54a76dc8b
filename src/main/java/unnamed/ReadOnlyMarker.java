package unnamed;

/** Kotlin's marker for read-only collection types. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
