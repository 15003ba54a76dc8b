package unnamed;

/** Protobuf source syntax of a message. */
public enum Syntax implements kc2 {
    PROTO2,
    PROTO3
}
