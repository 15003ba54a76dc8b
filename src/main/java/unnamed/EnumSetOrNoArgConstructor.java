/*
 * Holds one constructor strategy, chosen by kind, together with its target, and builds a new
 * object on each construct call. Any kind other than 17 takes the constructor path.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Gson object constructors: kind 17 makes an empty EnumSet for the EnumSet type given as target,
 * kind 18 calls the no-argument constructor given as target.
 */
public final class EnumSetOrNoArgConstructor implements ObjectConstructor {
    public final int kind;
    public final Object target;

    public EnumSetOrNoArgConstructor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object construct() {
        if (kind == 17) {
            Type type = (Type) target;
            if (type instanceof ParameterizedType) {
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                // Only a plain class argument works: EnumSet<Color> yields noneOf(Color), while a
                // raw EnumSet, a wildcard or a type variable such as EnumSet<E> falls through to
                // the exception.
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
            }
            throw new IllegalStateException("Invalid EnumSet type: " + type);
        }
        Constructor constructor = (Constructor) target;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The exception thrown by the constructor itself is unwrapped, so the cause is the
            // real failure rather than InvocationTargetException.
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unable to invoke no-args constructor " + constructor, e);
        }
    }
}
