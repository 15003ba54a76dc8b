package unnamed;

/** A new-instance schema (protobuf's NewInstanceSchema): only the lite one is in this runtime. */
public enum q51 {
    LITE
}
