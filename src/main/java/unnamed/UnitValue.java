package unnamed;

/**
 * The kotlin.Unit value under the R8 names of the converted Java code; the other names extend
 * this one. (Java files that name plain Unit mean kotlin.Unit and import it.)
 */
public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    protected UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
