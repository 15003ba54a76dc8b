package unnamed;

/** kotlin.Unit under the R8 names of the converted code; the others extend this one. */
public class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit l = INSTANCE;

    protected Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
