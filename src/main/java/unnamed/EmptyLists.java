/*
 * Two names, INSTANCE and EMPTY, for EmptyList's shared empty list.
 */
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List EMPTY = INSTANCE;
}
