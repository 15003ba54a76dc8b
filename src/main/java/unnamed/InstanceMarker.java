package unnamed;

/** Marker type of KindedFactory (no members). */
public interface InstanceMarker {
}
