/*
 * Re-exports MemoryAccess's helpers under other names, and adds a boolean read that goes through
 * the aligned word.
 */
package unnamed;

/** MemoryAccess under the names the float/double accessor uses. */
public final class MemoryUtils extends MemoryAccess {
    public static final boolean useFastPath = unaligned;

    public static void putByteSafe(Object obj, long offset, byte value) {
        putByteSlow(obj, offset, value);
    }

    public static boolean getBooleanSafe(long offset, Object obj) {
        // Mirrors putByteSlow. Offset 6 reads the word at 4 and shifts it right by 16, which tests
        // byte 2 of that word.
        return ((getIntAligned(offset & ~3L, obj) >>> (((int) offset & 3) << 3)) & 0xFF) != 0;
    }
}
