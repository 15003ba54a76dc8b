/*
 * Gets the JVM's Unsafe instance once, through reflection on its theUnsafe field, and gives field
 * offsets for the atomic accessors.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** sun.misc.Unsafe for the coroutine classes' atomic fields. */
public class Unsafe2 {
    public static final Unsafe UNSAFE;
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // If this fails the class cannot be used, and each later use throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        unsafe = UNSAFE;
    }

    /** Offset of a declared field, for the atomic accessors. */
    public static long offsetOf(Class<?> owner, String name) {
        try {
            return UNSAFE.objectFieldOffset(owner.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            // A missing field name comes out as an initializer error rather than a checked
            // exception.
            throw new ExceptionInInitializerError(e);
        }
    }
}
