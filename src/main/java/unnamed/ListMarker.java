package unnamed;

/** Marks the runtime's own list types (ProtobufList family). */
public interface ListMarker {
}
