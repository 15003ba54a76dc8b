package unnamed;

/** A list-field schema (protobuf's ListFieldSchema): only the lite one is in this runtime. */
public enum zp0 {
    LITE
}
