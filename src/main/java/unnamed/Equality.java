/*
 * Compares any object with a boxed Boolean through the inherited areEqual check.
 */
package unnamed;

public final class Equality extends Intrinsics {
    public static boolean same(Object first, Boolean second) {
        return areEqual(first, second);
    }
}
