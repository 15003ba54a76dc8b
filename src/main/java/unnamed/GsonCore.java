/*
 * Resolves adapters from the JsonAdapter annotation on a token's raw class. It builds an instance
 * of the named class through Gson's ConstructorConstructor, which the constructors map exposes.
 * That instance is returned when it is an adapter; when it is a factory, the factory is asked for
 * the adapter. Factories are cached per raw class with putIfAbsent, so concurrent callers share
 * whichever one was stored first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Gives the adapter named by a class's {@link JsonAdapter} annotation. */
public final class GsonCore implements TypeAdapterFactory {
    /** Stands for "no factory to skip past". */
    public static final TypeAdapterFactory PLACEHOLDER_FACTORY = (gson, type) -> {
        throw new AssertionError("Factory should not be used");
    };

    /**
     * Built with no custom instance creators and no reflection filters.
     */
    private final com.google.gson.internal.ConstructorConstructor constructorConstructor =
            new com.google.gson.internal.ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    /** Instance makers per type token. */
    public final Map<Object, InstanceFactory> constructors = new AbstractMap<Object, InstanceFactory>() {
        @Override
        public InstanceFactory get(Object type) {
            // Each lookup makes a fresh constructor for the token, and the map stores nothing.
            return constructorConstructor.get(((mb2) type).toGson())::construct;
        }

        @Override
        public Set<Entry<Object, InstanceFactory>> entrySet() {
            // With no entries, size, iteration and containsKey all see an empty map, and only get
            // works.
            return Collections.emptySet();
        }
    };

    /** Adapter factories made from annotations, per raw class. */
    public final ConcurrentHashMap factoryCache = new ConcurrentHashMap();

    @Override
    public TypeAdapter l(Gson gson, TypeToken type) {
        JsonAdapter annotation = (JsonAdapter) type.l.getAnnotation(JsonAdapter.class);
        // With no annotation, this factory gives no adapter.
        if (annotation == null) {
            return null;
        }
        Object instance = constructors.get(new TypeToken(annotation.value())).construct();
        if (instance instanceof TypeAdapter) {
            return (TypeAdapter) instance;
        }
        if (instance instanceof TypeAdapterFactory) {
            // If another call stored a factory first, putIfAbsent returns it and the newly built
            // instance is dropped.
            Object cached = factoryCache.putIfAbsent(type.l, instance);
            return ((TypeAdapterFactory) (cached != null ? cached : instance)).l(gson, type);
        }
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                + " as a @JsonAdapter for " + type);
    }
}
