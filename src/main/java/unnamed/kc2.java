package unnamed;

/** An unknown-field schema as ve1 hands it on (protobuf's UnknownFieldSchema). */
public interface kc2 {
}
