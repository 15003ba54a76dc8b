/*
 * A final subclass of Intrinsics; it declares nothing beyond what it inherits.
 */
package unnamed;

public final class ValueChecks extends Intrinsics {
}
