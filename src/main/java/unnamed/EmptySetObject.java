package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The shared empty read-only set. */
public final class EmptySetObject {
    public static final Set INSTANCE = SetsKt.emptySet();
}
