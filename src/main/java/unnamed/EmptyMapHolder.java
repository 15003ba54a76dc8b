/*
 * An empty parameter map instance that is a separate object from EmptyParams.INSTANCE.
 */
package unnamed;

public final class EmptyMapHolder extends EmptyParams {
    public static final EmptyMapHolder EMPTY_MAP = new EmptyMapHolder();
}
