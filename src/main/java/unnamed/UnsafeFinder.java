/*
 * Locates the sun.misc.Unsafe instance by reflection, as an action that can be run through
 * AccessController.doPrivileged. It scans Unsafe's declared fields, makes each accessible, reads
 * it with no receiver and returns the first value that is an Unsafe. The strategy value selects a
 * switch branch, but each branch runs the same scan, so the result does not depend on it. If no
 * field holds an Unsafe, run returns null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
    public final int strategy;

    public UnsafeFinder(int strategy) {
        this.strategy = strategy;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        Unsafe result = null;
        switch (strategy) {
            case 0:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Class<Unsafe> cls = Unsafe.class;
                    // An IllegalAccessException from this read propagates out of run, which is why
                    // run declares it.
                    Object obj = field.get(null);
                    if (cls.isInstance(obj)) {
                        result = (Unsafe) Unsafe.class.cast(obj);
                        break;
                    }
                }
                break;
            case 1:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Class<Unsafe> cls = Unsafe.class;
                    Object obj = field.get(null);
                    if (cls.isInstance(obj)) {
                        result = (Unsafe) Unsafe.class.cast(obj);
                        break;
                    }
                }
                break;
            default:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Class<Unsafe> cls = Unsafe.class;
                    Object obj = field.get(null);
                    if (cls.isInstance(obj)) {
                        result = (Unsafe) Unsafe.class.cast(obj);
                        break;
                    }
                }
                break;
        }
        return result;
    }
}
