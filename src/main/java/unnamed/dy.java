package unnamed;

/** An extension schema as ve1 hands it on (protobuf's ExtensionSchema). */
public interface dy {
}
