package unnamed;

import java.util.concurrent.Callable;

/** A Room query run again each time its tables change. */
public interface jn2 extends Callable<Object> {
}
