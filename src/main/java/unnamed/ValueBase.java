package unnamed;

/** Named constant with its ordinal and value, the base of EnumValue. */
public abstract class ValueBase {
    public final String name;
    public final int ordinal;
    public final int value;

    public ValueBase(String name, int ordinal, int value) {
        this.name = name;
        this.ordinal = ordinal;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
