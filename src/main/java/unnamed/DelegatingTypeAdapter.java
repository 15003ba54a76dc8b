/*
 * Finds the type adapter that should handle typeToken after a given factory is skipped, does so on
 * first use, caches it in delegate and forwards write and read to it. Resolution first picks the
 * factory to skip past. That is exclusionFactory, or the core object when exclusionFactory is the
 * placeholder or proves to be the factory registered for the class in factoryCache or through its
 * JsonAdapter annotation. It then walks gson.l1 and takes the first factory after that point that
 * returns an adapter. write and read repeat the same lookup, and whichever runs first fills
 * delegate for both.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class DelegatingTypeAdapter extends TypeAdapter {
    /**
     * Read without locking; volatile makes a delegate stored by one thread visible to others, and
     * if two threads resolve at the same time each stores an adapter and the last store stays.
     */
    public volatile TypeAdapter delegate;
    public final ExclusionFactory exclusionFactory;
    /**
     * When true, read consumes the value with in.l11I() and returns null without resolving a
     * delegate.
     */
    public final boolean nullSafe;
    /**
     * When true, write only calls out.IIl() and ignores the value, so no delegate is resolved on
     * that path.
     */
    public final boolean serializeNulls;
    public final Gson gson;
    public final TypeToken typeToken;

    public DelegatingTypeAdapter(ExclusionFactory exclusionFactory, boolean nullSafe, boolean serializeNulls, Gson gson, TypeToken typeToken) {
        this.exclusionFactory = exclusionFactory;
        this.nullSafe = nullSafe;
        this.serializeNulls = serializeNulls;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (this.serializeNulls) {
            out.IIl();
            return;
        }
        TypeAdapter typeAdapter = this.delegate;
        // Only the first call, or calls racing with it, pay for resolution; later calls go
        // straight to the cached adapter.
        if (typeAdapter == null) {
            Gson gson = this.gson;
            Object skipPast = this.exclusionFactory;
            TypeToken typeToken = this.typeToken;
            GsonCore gsonCore = gson.lI;
            ConcurrentHashMap concurrentHashMap = gsonCore.factoryCache;
            // The placeholder means no particular factory is skipped, so the search starts right
            // after the core entry in the factory list.
            if (skipPast != GsonCore.PLACEHOLDER_FACTORY) {
                Class cls = typeToken.l;
                TypeAdapterFactory cachedFactory = (TypeAdapterFactory) concurrentHashMap.get(cls);
                if (cachedFactory != null) {
                    // If the factory already registered for this raw class is the one being
                    // skipped, the skip point moves to the core entry instead.
                    if (cachedFactory == skipPast) {
                        skipPast = gsonCore;
                    }
                } else {
                    // No cached factory yet: a JsonAdapter annotation on the raw class that names
                    // a TypeAdapterFactory is instantiated through gsonCore.constructors and
                    // cached.
                    JsonAdapter jsonAdapter = (JsonAdapter) cls.getAnnotation(JsonAdapter.class);
                    if (jsonAdapter != null) {
                        Class<TypeAdapterFactory> factoryClass = TypeAdapterFactory.class;
                        Class clsValue = jsonAdapter.value();
                        if (factoryClass.isAssignableFrom(clsValue)) {
                            TypeAdapterFactory createdFactory = (TypeAdapterFactory) gsonCore.constructors.get(new TypeToken(clsValue)).construct();
                            // putIfAbsent keeps whichever factory another thread stored first, so
                            // the comparison below uses that stored factory, not necessarily the
                            // one just built.
                            TypeAdapterFactory existingFactory = (TypeAdapterFactory) concurrentHashMap.putIfAbsent(cls, createdFactory);
                            if ((existingFactory != null ? existingFactory : createdFactory) == skipPast) {
                                skipPast = gsonCore;
                            }
                        }
                    }
                }
            } else {
                skipPast = gsonCore;
            }
            // Use the first factory after the skipped one that can handle the type.
            Iterator it = gson.l1.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (it.hasNext()) {
                    TypeAdapterFactory factory = (TypeAdapterFactory) it.next();
                    // Every factory up to and including skipPast is passed over, and skipPast
                    // itself is never asked for an adapter.
                    if (!skipPastFound) {
                        if (factory == skipPast) {
                            skipPastFound = true;
                        }
                        continue;
                    }
                    // A null result means this factory does not handle the type, so the loop moves
                    // on to the next one.
                    typeAdapter = factory.l(gson, typeToken);
                    if (typeAdapter == null) {
                        continue;
                    }
                } else {
                    // skipPast was found but no later factory produced an adapter, so the type is
                    // reported as unsupported through ComponentDispatcher.throwArgument.
                    if (skipPastFound) {
                        ComponentDispatcher.throwArgument(typeToken, "GSON cannot serialize or deserialize ");
                        return;
                    }
                    // skipPast never appeared in the list, so resolution falls back to gson.lI for
                    // the type.
                    typeAdapter = gson.lI(typeToken);
                }
                this.delegate = typeAdapter;
                break;
            }
        }
        typeAdapter.write(out, value);
    }

    @Override
    public final Object read(JsonReader in) throws MalformedURLException, UnknownHostException, JsonFormatException {
        if (this.nullSafe) {
            in.l11I();
            return null;
        }
        // Same lookup as in write; whichever method resolves first stores the delegate the other
        // one reuses.
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            Gson gson = this.gson;
            Object skipPast = this.exclusionFactory;
            TypeToken typeToken = this.typeToken;
            GsonCore gsonCore = gson.lI;
            ConcurrentHashMap concurrentHashMap = gsonCore.factoryCache;
            if (skipPast != GsonCore.PLACEHOLDER_FACTORY) {
                Class cls = typeToken.l;
                TypeAdapterFactory cachedFactory = (TypeAdapterFactory) concurrentHashMap.get(cls);
                if (cachedFactory != null) {
                    if (cachedFactory == skipPast) {
                        skipPast = gsonCore;
                    }
                } else {
                    JsonAdapter jsonAdapter = (JsonAdapter) cls.getAnnotation(JsonAdapter.class);
                    if (jsonAdapter != null) {
                        Class<TypeAdapterFactory> factoryClass = TypeAdapterFactory.class;
                        Class clsValue = jsonAdapter.value();
                        if (factoryClass.isAssignableFrom(clsValue)) {
                            TypeAdapterFactory createdFactory = (TypeAdapterFactory) gsonCore.constructors.get(new TypeToken(clsValue)).construct();
                            TypeAdapterFactory existingFactory = (TypeAdapterFactory) concurrentHashMap.putIfAbsent(cls, createdFactory);
                            if ((existingFactory != null ? existingFactory : createdFactory) == skipPast) {
                                skipPast = gsonCore;
                            }
                        }
                    }
                }
            } else {
                skipPast = gsonCore;
            }
            // Use the first factory after the skipped one that can handle the type.
            Iterator it = gson.l1.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (it.hasNext()) {
                    TypeAdapterFactory factory = (TypeAdapterFactory) it.next();
                    if (!skipPastFound) {
                        if (factory == skipPast) {
                            skipPastFound = true;
                        }
                        continue;
                    }
                    typeAdapter = factory.l(gson, typeToken);
                    if (typeAdapter == null) {
                        continue;
                    }
                } else {
                    if (skipPastFound) {
                        ComponentDispatcher.throwArgument(typeToken, "GSON cannot serialize or deserialize ");
                        return null;
                    }
                    typeAdapter = gson.lI(typeToken);
                }
                this.delegate = typeAdapter;
                break;
            }
        }
        return typeAdapter.read(in);
    }
}
