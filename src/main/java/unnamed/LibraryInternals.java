package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches library fields and methods that the served artifacts keep non-public (the release build
 * reached them directly under renamed names). The target is an instance, or a Class for statics;
 * names are the library's own.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    public static Object get(Object target, String name) {
        try {
            return open(field(owner(target), name)).get(target instanceof Class ? null : target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            open(field(owner(target), name)).set(target instanceof Class ? null : target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** Calls the method of that name that takes as many arguments as given. */
    public static Object call(Object target, String name, Object... args) {
        for (Class<?> c = owner(target); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    try {
                        return open(method).invoke(target instanceof Class ? null : target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(name, e);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }

    private static Class<?> owner(Object target) {
        return target instanceof Class ? (Class<?>) target : target.getClass();
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }
}
