/*
 * Exposes EmptyParams' single instance as a Map constant for callers.
 */
package unnamed;

import java.util.Map;

public final class Defaults {
    public static final Map EMPTY_PARAMS = EmptyParams.INSTANCE;
}
