/*
 * Lets callers test for, and fetch, a Provider keyed by class.
 */
package unnamed;

public interface ProviderLookup {
    boolean hasProvider(Class cls);

    Provider findProvider(Class cls);
}
