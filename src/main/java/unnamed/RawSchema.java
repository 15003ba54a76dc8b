package unnamed;

/** Schema of a message-set message: it has no table fields of its own. */
public class RawSchema extends MessageSchema {
    public RawSchema(Syntax syntax, Object defaultInstance) {
        super(EMPTY_INTS, new Object[0], 0, 0, defaultInstance, EMPTY_INTS, 0, 0, syntax, null);
    }
}
