/*
 * Holds the single shared instance of a StateValue subclass that adds no members.
 */
package unnamed;

public final class NoOp extends StateValue {
    public static final NoOp INSTANCE = new NoOp();
}
