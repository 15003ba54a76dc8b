package unnamed;

/** protobuf's MessageSetSchema as ve1 builds it: a message-set message has no table fields. */
public final class u01 extends RawSchema {
    public u01(kc2 unknownFields, dy extensions, Object defaultInstance) {
        super((Syntax) unknownFields, defaultInstance);
    }
}
