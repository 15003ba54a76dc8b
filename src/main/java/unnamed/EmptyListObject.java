/*
 * Another alias of EmptyList's shared empty read-only list instance.
 */
package unnamed;

import java.util.List;

public final class EmptyListObject {
    public static final List INSTANCE = EmptyList.INSTANCE;
}
