package unnamed;

/** A named marker object (kotlinx.coroutines Symbol); {@link #l} is the NULL marker for "no value yet". */
public final class z61 {
    public static final z61 l = new z61("NULL");

    public final String symbol;

    public z61(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
