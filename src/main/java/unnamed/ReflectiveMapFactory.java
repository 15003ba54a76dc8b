/*
 * Creates objects for Gson along one of two paths, picked by the kind fixed at construction.
 * Neither path calls a constructor of the target type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

/**
 * Kind 18: an empty EnumMap for the key type of the parameterized type. Kind 17: an instance of the
 * class made without calling any constructor (Gson's UnsafeAllocator).
 */
public final class ReflectiveMapFactory implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public ReflectiveMapFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct() {
        // Only kind 18 takes the EnumMap path; every other kind falls through to the allocator
        // below.
        if (kind == 18) {
            if (type instanceof ParameterizedType) {
                // For a type written EnumMap<K, V>, the first type argument is K. A raw type, or a
                // key that is a type variable rather than a Class, ends in the JsonIOException.
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (keyType instanceof Class) {
                    return new EnumMap((Class) keyType);
                }
            }
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type);
        }
        try {
            // The cast to Class happens inside the try, so a non-Class type fails here and is
            // wrapped in the RuntimeException.
            return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance((Class) type);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args"
                    + " constructor may fix this problem.", e);
        }
    }
}
