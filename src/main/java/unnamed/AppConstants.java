/*
 * Holds a public flags constant that a static initializer sets to zero.
 */
package unnamed;

public abstract class AppConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Result is not used.
        AppConstants.class.getClassLoader();
    }
}
