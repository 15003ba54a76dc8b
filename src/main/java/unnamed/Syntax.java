package unnamed;

/** Protobuf source syntax of a message. */
public enum Syntax {
    PROTO2,
    PROTO3
}
