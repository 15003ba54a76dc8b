/*
 * Supplies an int value on demand through its single method.
 */
package unnamed;

public interface ValueProvider {
    int getValue();
}
