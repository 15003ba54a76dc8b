/*
 * Looks up Thread's hidden getUncaughtExceptionPreHandler reflectively at most once and caches the
 * outcome in preHandler, then, on the affected versions, invokes it and passes the throwable to
 * the handler it returns.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The exception handler found through the service list: on Android 8.0 and 8.1 it hands an
 * uncaught coroutine exception to the platform's uncaught-exception pre-handler first.
 */
public final class DefaultServiceProvider implements Rethrowable {
    public static final ElementKey KEY = new ElementKey() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };

    /**
     * Starts as this, a sentinel distinct from any Method and from null, so a failed lookup is
     * cached as null and never retried.
     */
    private volatile Object preHandler = this;

    @Override
    public ElementKey getKey() {
        return KEY;
    }

    private Method preHandler() {
        Object current = preHandler;
        if (current != this) {
            return (Method) current;
        }
        Method method = null;
        try {
            Method found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is kept, since it is later invoked with a null receiver.
            if (java.lang.reflect.Modifier.isPublic(found.getModifiers())
                    && java.lang.reflect.Modifier.isStatic(found.getModifiers())) {
                method = found;
            }
        } catch (Throwable ignored) {
        }
        preHandler = method;
        return method;
    }

    @Override
    public void rethrow(Throwable th) throws IllegalAccessException, InvocationTargetException {
        // Acts on SDK 26 and 27 only; every other version returns without doing anything.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Method method = preHandler();
        // A missing method or a non-handler result means the throwable is passed to nothing here.
        Object handler = method != null ? method.invoke(null) : null;
        if (handler instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), th);
        }
    }
}
