/*
 * Builds Gson adapters for Map types. It reads the key and value types from the requested type and
 * gets an adapter for each from the Gson instance. Both, plus a constructor for the concrete map
 * class, are combined into a CompositeTypeAdapter.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collections;

/** Makes the adapter for Map types: entries as object members, keys written with String.valueOf. */
public final class MapAdapterFactory implements TypeAdapterFactory {
    private final com.google.gson.internal.ConstructorConstructor constructors =
            new com.google.gson.internal.ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    @Override
    public TypeAdapter l(Gson gson, TypeToken type) {
        // Any type whose raw class is not a Map gets null.
        if (!java.util.Map.class.isAssignableFrom(type.rawType)) {
            return null;
        }
        // A raw Map gives Object for both the key and the value type.
        Type[] keyAndValue = com.google.gson.internal.$Gson$Types.getMapKeyAndValueTypes(type.type, type.rawType);
        TypeAdapter keyAdapter = gson.lI(new TypeToken(keyAndValue[0]));
        TypeAdapter valueAdapter = gson.lI(new TypeToken(keyAndValue[1]));
        com.google.gson.internal.ObjectConstructor<?> constructor =
                constructors.get(com.google.gson.reflect.TypeToken.get(type.type));
        return new CompositeTypeAdapter(this, gson, keyAndValue[0], keyAdapter, keyAndValue[1], valueAdapter,
                constructor::construct);
    }
}
