/*
 * Reads and writes primitive values at raw offsets in an object through sun.misc.Unsafe. Doubles
 * and floats travel as their raw bit patterns in long and int slots, booleans are stored as a
 * single byte of 1 or 0, and byte writes and boolean reads and writes go through MemoryUtils, on
 * its fast or safe path depending on the static MemoryUtils.useFastPath flag. Getters take the
 * offset before the object, the reverse of the Unsafe calls they wrap.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int kind) {
        super(unsafe);
        this.kind = kind;
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        switch (this.kind) {
            case 0:
                // doubleToLongBits keeps the exact IEEE 754 bits, e.g. 1.0 is stored as
                // 0x3FF0000000000000, but every NaN is written as the single canonical NaN.
                this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
                return;
            default:
                this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        switch (this.kind) {
            case 0:
                // Same scheme in 32 bits: 1.0f is stored as 0x3F800000, and floatToIntBits writes
                // every NaN as one canonical value.
                this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
                return;
            default:
                this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        switch (this.kind) {
            case 0:
                if (MemoryUtils.useFastPath) {
                    MemoryUtils.putByteFast(obj, offset, value);
                    return;
                } else {
                    MemoryUtils.putByteSafe(obj, offset, value);
                    return;
                }
            default:
                if (MemoryUtils.useFastPath) {
                    MemoryUtils.putByteFast(obj, offset, value);
                    return;
                } else {
                    MemoryUtils.putByteSafe(obj, offset, value);
                    return;
                }
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        switch (this.kind) {
            case 0:
                return MemoryUtils.useFastPath ? MemoryUtils.getBooleanFast(offset, obj) : MemoryUtils.getBooleanSafe(offset, obj);
            default:
                return MemoryUtils.useFastPath ? MemoryUtils.getBooleanFast(offset, obj) : MemoryUtils.getBooleanSafe(offset, obj);
        }
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        switch (this.kind) {
            case 0:
                if (MemoryUtils.useFastPath) {
                    // true is written as byte 1 and false as 0; getBoolean reads the byte back
                    // through the same fast or safe path choice.
                    MemoryUtils.putByteFast(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtils.putByteSafe(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (MemoryUtils.useFastPath) {
                    MemoryUtils.putByteFast(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtils.putByteSafe(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        switch (this.kind) {
            case 0:
                // Reads 8 bytes as a long and reinterprets them, so the slot must hold bits
                // written by putDouble or a double field to decode to the intended value.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
            default:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
        }
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        switch (this.kind) {
            case 0:
                // Reads 4 bytes as an int and turns them back into a float, the inverse of
                // putFloat.
                return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
            default:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
        }
    }
}
