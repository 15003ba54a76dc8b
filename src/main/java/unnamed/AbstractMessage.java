/*
 * Gives generated messages their shared behaviour: a registry of default instances by class, a
 * reflective getter call that unwraps exceptions, and the per-class schema from
 * SchemaRegistry.DEFAULT for initialization checks, size and writing. Numbered requests pass from
 * dynamicMethod to dispatch to lII, and a subclass answers at whichever link it overrides. If none
 * is overridden, lII throws UnsupportedOperationException naming the number and the class.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of generated lite messages. The runtime calls dynamicMethod with a 1-based method number
 * (1 memoized is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance,
 * 7 parser); a subclass answers under whichever of dynamicMethod, dispatch or lII it overrides.
 */
public abstract class AbstractMessage extends ByteSerializable implements SerializableMessage, MessageContract {
    /**
     * Starts as the shared UnknownFieldStore.DEFAULT_INSTANCE rather than a store of its own.
     */
    public UnknownFieldStore unknownFields = UnknownFieldStore.DEFAULT_INSTANCE;

    public static void registerDefaultInstance(Class messageType, Object defaultInstance) {
        MessageInfoFactory.DEFAULT_INSTANCES.put(messageType, defaultInstance);
    }

    /**
     * Same registration as registerDefaultInstance under another name; registerDefault is a third.
     */
    public static void ll1(Class messageType, Object defaultInstance) {
        registerDefaultInstance(messageType, defaultInstance);
    }

    public static void registerDefault(Class messageType, Object defaultInstance) {
        registerDefaultInstance(messageType, defaultInstance);
    }

    public static AbstractMessage defaultInstanceOf(Class messageType) {
        return (AbstractMessage) MessageInfoFactory.defaultInstanceOf(messageType);
    }

    /**
     * Unwraps an accessor failure. A RuntimeException or Error thrown inside the method is
     * rethrown unchanged, while a checked cause or an access failure is wrapped in a
     * RuntimeException.
     */
    public static Object invokeMethod(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    @Override
    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return lII(method);
    }

    public Object lII(int method) {
        throw new UnsupportedOperationException("Method " + method + " is not implemented by " + getClass().getName());
    }

    public final Object invokeMethod(int method) {
        return dynamicMethod(method);
    }

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    final SchemaHandler schema() {
        return SchemaRegistry.DEFAULT.getSchema(getClass());
    }

    public final boolean isInitialized() {
        Object memoized = dynamicMethod(1);
        // Only a memoized Byte equal to 1 skips the schema, because && binds before ||. Null, a
        // Byte 0 or any other value falls through to schema().isInitialized.
        return memoized instanceof Byte && (Byte) memoized == 1 || schema().isInitialized(this);
    }

    @Override
    public int getSerializedSize() {
        return schema().getSerializedSize(this);
    }

    @Override
    public int computeSize(MessageCodec codec) {
        return codec.getSerializedSize(this);
    }

    @Override
    public void writeTo(CodedWriter writer) throws IOException {
        // The writer must be a CodedOutput; any other CodedWriter fails the cast with
        // ClassCastException.
        schema().writeTo(this, (CodedOutput) writer);
    }
}
