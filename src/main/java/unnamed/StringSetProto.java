/*
 * Stores a string-set preference as a protobuf-lite message. One shared default instance is
 * registered when the class loads. The strings list starts as the shared empty list. dynamicMethod
 * answers the runtime's numbered requests.
 */
package unnamed;

import java.util.List;

/** The preferences proto's StringSet message: the strings of a string-set preference. */
public final class StringSetProto extends MessageBase {
    private static final StringSetProto DEFAULT_INSTANCE = new StringSetProto();

    static {
        // This must run before anything asks the runtime for this class's default instance, which
        // is why it sits in the static initializer.
        registerDefaultInstance(StringSetProto.class, DEFAULT_INSTANCE);
    }

    private ProtobufList strings_ = EmptyProtobufList.EMPTY;

    public static StringSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilderBase newBuilder() {
        return (MessageBuilderBase) DEFAULT_INSTANCE.createBuilder();
    }

    public final List stringsList() {
        return strings_;
    }

    public final void addAllStrings(Iterable values) {
        // The shared empty list is immutable, so the first add copies it into a mutable list, and
        // later adds reuse that copy.
        if (!strings_.isMutable) {
            strings_ = strings_.mutableCopy();
        }
        for (Object value : values) {
            strings_.add(value);
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting 1 moves the caller's number onto the cases; for example, method 4 reaches
        // case 3 and returns a new empty message.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case 3:
                return new StringSetProto();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
