/*
 * KeyValuePair subclass whose constructor passes both values straight through to it.
 */
package unnamed;

public final class r91 extends KeyValuePair {
    public r91(Object first, Object second) {
        super(first, second);
    }
}
