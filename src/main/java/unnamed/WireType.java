package unnamed;

/** Java value kinds of protobuf fields. */
public enum WireType {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
