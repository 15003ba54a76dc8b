/*
 * Abstract subclass of Constants3 that adds DEFAULT_MODE, fixed at 0.
 */
package unnamed;

public abstract class DefaultValues extends Constants3 {
    public static final int DEFAULT_MODE = 0;
}
