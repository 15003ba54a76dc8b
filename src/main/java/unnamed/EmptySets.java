/*
 * Another name for EmptySetObject's shared empty read-only set.
 */
package unnamed;

import java.util.Set;

public final class EmptySets {
    public static final Set EMPTY = EmptySetObject.INSTANCE;
}
