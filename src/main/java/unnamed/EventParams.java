/*
 * Exposes EmptyParams.INSTANCE as a Map constant for events with no parameters.
 */
package unnamed;

import java.util.Map;

public final class EventParams {
    public static final Map EMPTY = EmptyParams.INSTANCE;
}
