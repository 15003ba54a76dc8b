package unnamed;

/**
 * A lite message builder (GeneratedMessageLite.Builder): l1l is the message being built, lI1 the
 * default instance it started from. ll() must come before each change: once l() has handed the
 * message out, it copies it so the built message stays unchanged.
 */
public class a70 {
    /** The message side a builder needs: a copy, and a protobuf merge of another message into it. */
    public interface Message {
        Message copy();

        void mergeFrom(Object other);
    }

    public final Message lI1;
    public Message l1l;
    private boolean built;

    public a70(Message defaultInstance) {
        this.lI1 = defaultInstance;
        this.l1l = defaultInstance.copy();
    }

    public final void ll() {
        if (built) {
            l1l = l1l.copy();
            built = false;
        }
    }

    public final Object l() {
        built = true;
        return l1l;
    }

    /** Merges source into target: set scalars and messages replace, repeated fields append. */
    public static void lI(Object target, Object source) {
        ((Message) target).mergeFrom(source);
    }
}
