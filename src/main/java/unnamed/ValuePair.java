/*
 * A final KeyValuePair that hands both values unchanged to its parent constructor.
 */
package unnamed;

public final class ValuePair extends KeyValuePair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
