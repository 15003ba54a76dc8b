/*
 * Provides a single shared EmptyParams subtype instance through INSTANCE.
 */
package unnamed;

public final class NoParams extends EmptyParams {
    public static final NoParams INSTANCE = new NoParams();
}
