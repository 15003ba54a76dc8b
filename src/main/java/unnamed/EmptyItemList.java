/*
 * Another name for the shared empty read-only list in EmptyList.
 */
package unnamed;

import java.util.List;

public final class EmptyItemList {
    public static final List INSTANCE = EmptyList.INSTANCE;
}
