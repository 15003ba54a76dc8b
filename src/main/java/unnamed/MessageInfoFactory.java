package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * kind 0 (generated): asks a registered message's default instance for its info (method 3).
 * kind 1: supports nothing.
 */
public final class MessageInfoFactory implements MessageInfoSource, iu0 {
    /** Default instances by message class, filled as each message class initialises. */
    public static final ConcurrentHashMap DEFAULT_INSTANCES = new ConcurrentHashMap();
    public static final MessageInfoFactory generated = new MessageInfoFactory(0);
    public final int kind;

    public MessageInfoFactory(int kind) {
        this.kind = kind;
    }

    /** The registered default instance, initialising the class first if needed. */
    public static Object defaultInstanceOf(Class messageType) {
        Object instance = DEFAULT_INSTANCES.get(messageType);
        if (instance == null) {
            try {
                Class.forName(messageType.getName(), true, messageType.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(messageType);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + messageType.getName());
        }
        return instance;
    }

    @Override
    public boolean isSupported(Class messageType) {
        return kind == 0 && MessageContract.class.isAssignableFrom(messageType);
    }

    @Override
    public MessageInfo messageInfoFor(Class messageType) {
        if (kind != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!isSupported(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            return (MessageInfo) ((MessageContract) defaultInstanceOf(messageType)).dynamicMethod(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }

    /** The info as ve1 reads it (flags and default instance as cg1 names them). */
    @Override
    public cg1 l(Class messageType) {
        MessageInfo info = messageInfoFor(messageType);
        return info instanceof cg1 ? (cg1) info : new cg1(info.defaultInstance, info.encoded, info.objects);
    }
}
