/*
 * Looks up by reflection, once at class load, Throwable's public addSuppressed method taking
 * exactly one Throwable, and keeps null if none matches.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        // getMethods returns the public methods, inherited ones included.
        final Method[] methods = Throwable.class.getMethods();
        Method found = null;
        for (final Method method : methods) {
            if (GuideState.areEqual(method.getName(), "addSuppressed")) {
                final Class<?>[] parameterTypes = method.getParameterTypes();
                Class<?> clazz;
                // Any other parameter count leaves clazz null, so the match below fails.
                if (parameterTypes.length == 1) {
                    clazz = parameterTypes[0];
                } else {
                    clazz = null;
                }
                if (GuideState.areEqual(clazz, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // Searches for getSuppressed as well; the result is not kept
        for (int j = 0; j < methods.length && !GuideState.areEqual(methods[j].getName(), "getSuppressed"); ++j) {
        }
    }
}
