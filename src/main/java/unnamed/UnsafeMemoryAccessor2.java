/*
 * Reads and writes fields and raw memory through sun.misc.Unsafe in one of three modes chosen by
 * variant. Variants 0 and 1 behave the same in every method shown: they report isAvailable as
 * false, carry floats and doubles as int and long bits, and route byte and boolean access through
 * MemoryAccess helpers, picking a fast or aligned-word path by MemoryAccess.unaligned. Any other
 * variant calls Unsafe's typed methods directly and, in isAvailable and isFullyAvailable, first
 * confirms by reflection that those methods exist. Getters take (offset, object) while setters
 * take (object, offset, value).
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    /**
     * Selects the mode. Only isFullyAvailable checks for 2 by name; there, values other than 2
     * defer to the superclass, while other methods treat any value other than 0 or 1 like 2.
     */
    public final int variant;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int i) {
        super(unsafe);
        this.variant = i;
    }

    @Override
    public final boolean isAvailable() {
        switch (variant) {
            case 0:
            case 1:
                return false;
            default:
                // A null Unsafe or any missing method ends the probe with false; getMethod throws
                // NoSuchMethodException, which the catch logs through MemoryAccess.logMissing. The
                // address-based methods are probed only after MemoryAccess.getUnsafe returns
                // non-null.
                Unsafe unsafe = this.unsafe;
                if (unsafe == null) {
                    return false;
                }
                try {
                    Class unsafeClass = unsafe.getClass();
                    unsafeClass.getMethod("objectFieldOffset", Field.class);
                    unsafeClass.getMethod("getLong", Object.class, Long.TYPE);
                    if (MemoryAccess.getUnsafe() == null) {
                        return false;
                    }
                    Class unsafeClass2 = unsafe.getClass();
                    unsafeClass2.getMethod("getByte", Long.TYPE);
                    unsafeClass2.getMethod("putByte", Long.TYPE, Byte.TYPE);
                    unsafeClass2.getMethod("getInt", Long.TYPE);
                    unsafeClass2.getMethod("putInt", Long.TYPE, Integer.TYPE);
                    unsafeClass2.getMethod("getLong", Long.TYPE);
                    unsafeClass2.getMethod("putLong", Long.TYPE, Long.TYPE);
                    unsafeClass2.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                    unsafeClass2.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                    return true;
                } catch (Throwable e) {
                    MemoryAccess.logMissing(e);
                    return false;
                }
        }
    }

    public final float getFloat(long j, Object obj) {
        switch (variant) {
            case 0:
                // The int at the offset is reinterpreted bit for bit, e.g. 0x3F800000 reads as
                // 1.0f; putFloat writes the same form.
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            case 1:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            default:
                return this.unsafe.getFloat(obj, j);
        }
    }

    public final double getDouble(long j, Object obj) {
        switch (variant) {
            case 0:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            case 1:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            default:
                return this.unsafe.getDouble(obj, j);
        }
    }

    public final boolean getBoolean(long j, Object obj) {
        switch (variant) {
            case 0:
                byte b;
                if (MemoryAccess.unaligned) {
                    return MemoryAccess.getBooleanFast(j, obj);
                }
                // Without unaligned access, reads the 4-byte-aligned int holding the byte and
                // shifts it down by 8 times the offset within that word, keeping the low 8 bits;
                // e.g. offset 13 reads the word at 12 and shifts by 8. Any nonzero byte reads as
                // true.
                b = (byte) ((MemoryAccess.getIntAligned(~3L & j, obj) >>> ((int) ((j & 3L) << 3))) & 255);
                return b != 0;
            case 1:
                if (MemoryAccess.unaligned) {
                    return MemoryAccess.getBooleanFast(j, obj);
                }
                b = (byte) ((MemoryAccess.getIntAligned(~3L & j, obj) >>> ((int) ((j & 3L) << 3))) & 255);
                return b != 0;
            default:
                return this.unsafe.getBoolean(obj, j);
        }
    }

    /**
     * MemoryAccess.unaligned chooses putByteFast or putByteSlow, mirroring the choice in
     * getBoolean.
     */
    public final void putByte(Object obj, long j, byte b) {
        switch (variant) {
            case 0:
                if (MemoryAccess.unaligned) {
                    MemoryAccess.putByteFast(obj, j, b);
                    return;
                } else {
                    MemoryAccess.putByteSlow(obj, j, b);
                    return;
                }
            case 1:
                if (MemoryAccess.unaligned) {
                    MemoryAccess.putByteFast(obj, j, b);
                    return;
                } else {
                    MemoryAccess.putByteSlow(obj, j, b);
                    return;
                }
            default:
                this.unsafe.putByte(obj, j, b);
                return;
        }
    }

    public final void putFloat(Object obj, long j, float f) {
        switch (variant) {
            case 0:
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
            case 1:
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                this.unsafe.putFloat(obj, j, f);
                return;
        }
    }

    public final void putDouble(Object obj, long j, double d) {
        switch (variant) {
            case 0:
                // Stored as the raw long bits, so getDouble in variants 0 and 1 restores the
                // value.
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                return;
            case 1:
                this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                this.unsafe.putDouble(obj, j, d);
                return;
        }
    }

    /**
     * true is stored as byte 1 and false as 0, through the same byte paths as putByte.
     */
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (variant) {
            case 0:
                if (MemoryAccess.unaligned) {
                    MemoryAccess.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryAccess.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            case 1:
                if (MemoryAccess.unaligned) {
                    MemoryAccess.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryAccess.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                this.unsafe.putBoolean(obj, j, z);
                return;
        }
    }

    @Override
    public boolean isFullyAvailable() {
        // For variant 2, the superclass check must pass first, then the object-based byte,
        // boolean, float and double methods must exist; a missing one is logged and gives false.
        // Other variants return the superclass result unchanged.
        switch (variant) {
            case 2:
                if (!super.isFullyAvailable()) {
                    return false;
                }
                try {
                    Class unsafeClass = this.unsafe.getClass();
                    unsafeClass.getMethod("getByte", Object.class, Long.TYPE);
                    unsafeClass.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
                    unsafeClass.getMethod("getBoolean", Object.class, Long.TYPE);
                    unsafeClass.getMethod("putBoolean", Object.class, Long.TYPE, Boolean.TYPE);
                    unsafeClass.getMethod("getFloat", Object.class, Long.TYPE);
                    unsafeClass.getMethod("putFloat", Object.class, Long.TYPE, Float.TYPE);
                    unsafeClass.getMethod("getDouble", Object.class, Long.TYPE);
                    unsafeClass.getMethod("putDouble", Object.class, Long.TYPE, Double.TYPE);
                    return true;
                } catch (Throwable e) {
                    MemoryAccess.logMissing(e);
                    return false;
                }
            default:
                return super.isFullyAvailable();
        }
    }
}
