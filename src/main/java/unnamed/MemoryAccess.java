/*
 * Reaches sun.misc.Unsafe by reflection once, at class load, and exposes raw reads and writes of
 * object memory at offsets. When Unsafe cannot be obtained, UNSAFE is null and unaligned is false.
 * The accessors below need a non-null UNSAFE, so callers check unaligned or getUnsafe() before
 * using them.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

/**
 * Static Unsafe helpers. unaligned tells whether single bytes can be read and written directly;
 * otherwise a byte is read or changed inside its aligned 4-byte word (lowest address = low-order
 * byte).
 */
public class MemoryAccess {
    /**
     * Field order matters: UNSAFE is initialized before unaligned, because hasByteAccess reads it.
     */
    private static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean unaligned = hasByteAccess();

    private static Unsafe loadUnsafe() {
        try {
            // theUnsafe is a static field, so it is read with a null receiver.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean hasByteAccess() {
        if (UNSAFE == null) {
            return false;
        }
        try {
            // Only checks that the byte methods exist on the runtime's Unsafe class. A missing one
            // throws NoSuchMethodException, which is caught below.
            UNSAFE.getClass().getMethod("putByte", Object.class, long.class, byte.class);
            UNSAFE.getClass().getMethod("getByte", Object.class, long.class);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static Unsafe getUnsafe() {
        return UNSAFE;
    }

    public static void logMissing(Throwable e) {
        Logger.getLogger(MemoryAccess.class.getName()).log(Level.WARNING,
                "platform method missing - proto runtime falling back to safer methods: " + e);
    }

    public static int getIntAligned(long offset, Object obj) {
        return UNSAFE.getInt(obj, offset);
    }

    public static boolean getBooleanFast(long offset, Object obj) {
        return UNSAFE.getByte(obj, offset) != 0;
    }

    public static void putByteFast(Object obj, long offset, byte value) {
        UNSAFE.putByte(obj, offset, value);
    }

    public static void putByteSlow(Object obj, long offset, byte value) {
        // Worked example: offset 13 gives wordOffset 12 and shift (13 & 3) * 8 = 8. Bits 8 to 15
        // of that word are cleared and replaced with the byte, matching the low-order-first layout
        // in the class comment.
        long wordOffset = offset & ~3L;
        int shift = ((int) offset & 3) << 3;
        int word = UNSAFE.getInt(obj, wordOffset);
        // The mask value & 0xFF stops a negative byte's sign extension from setting the word's
        // upper bits.
        UNSAFE.putInt(obj, wordOffset, (word & ~(0xFF << shift)) | (value & 0xFF) << shift);
    }
}
