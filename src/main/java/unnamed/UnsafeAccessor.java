/*
 * Wraps an Unsafe instance and checks through reflection which of its methods exist, before
 * subclasses use it for typed reads and writes at field offsets. isAvailable needs the
 * object-field, array and int/long/object get and put methods. isFullyAvailable needs only field
 * offsets and long reads. Both return false when the instance is null or a method is missing, and
 * log the cause.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Typed field access through sun.misc.Unsafe; subclasses pick how each type is stored. */
public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /** True when the object-field methods the runtime needs exist on this Unsafe. */
    public boolean isAvailable() {
        if (unsafe == null) {
            return false;
        }
        try {
            Class c = unsafe.getClass();
            // Each getMethod throws NoSuchMethodException when the signature is absent, which ends
            // the check at the first method that is missing.
            c.getMethod("objectFieldOffset", Field.class);
            c.getMethod("arrayBaseOffset", Class.class);
            c.getMethod("arrayIndexScale", Class.class);
            c.getMethod("getInt", Object.class, long.class);
            c.getMethod("putInt", Object.class, long.class, int.class);
            c.getMethod("getLong", Object.class, long.class);
            c.getMethod("putLong", Object.class, long.class, long.class);
            c.getMethod("getObject", Object.class, long.class);
            c.getMethod("putObject", Object.class, long.class, Object.class);
            return true;
        } catch (Throwable e) {
            MemoryAccess.logMissing(e);
            return false;
        }
    }

    /** True when field offsets and long reads are available. */
    public boolean isFullyAvailable() {
        if (unsafe == null) {
            return false;
        }
        try {
            Class c = unsafe.getClass();
            c.getMethod("objectFieldOffset", Field.class);
            c.getMethod("getLong", Object.class, long.class);
            return true;
        } catch (Throwable e) {
            MemoryAccess.logMissing(e);
            return false;
        }
    }

    /**
     * The get methods take the offset before the object, while the put methods take the object
     * first.
     */
    public abstract boolean getBoolean(long offset, Object obj);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract float getFloat(long offset, Object obj);

    public abstract void putFloat(Object obj, long offset, float value);

    public abstract double getDouble(long offset, Object obj);

    public abstract void putDouble(Object obj, long offset, double value);
}
