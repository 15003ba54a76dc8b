/*
 * Extends Throwing with one method that takes a Throwable and may throw reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface Rethrowable extends Throwing {
    void rethrow(Throwable th) throws IllegalAccessException, InvocationTargetException;
}
