package unnamed;

/** A text size packed as Compose's TextUnit: the unit type in the high 32 bits, the float value in the low. */
public class TextSizeValue {
    public final long packed;

    public TextSizeValue(long packed) {
        this.packed = packed;
    }

    public final float getValue() {
        return Float.intBitsToFloat((int) packed);
    }

    /** 1 = sp, 2 = em, 0 = unspecified. */
    public final long getUnitType() {
        return (packed >>> 32) & 0xFF;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextSizeValue && ((TextSizeValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        long type = getUnitType();
        return type == 1 ? getValue() + ".sp" : type == 2 ? getValue() + ".em" : "Unspecified";
    }
}
