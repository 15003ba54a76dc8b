/*
 * Holds a single static AtomicLong shared by all code that reads or updates it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdCounter {
    public static final AtomicLong counter = new AtomicLong();
}
