/*
 * Fills the static providers list once, at class initialization, from an iterator over a single
 * DefaultServiceProvider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new Rethrowable[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            // Any failure becomes a ServiceConfigurationError, failing this class's
            // initialization.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        providers = ProviderLists.toList(new ProviderIterable(new IterableWrapper(0, iterator)));
    }
}
