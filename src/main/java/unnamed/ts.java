package unnamed;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class ts {
    public static final Set lI1 = Collections.emptySet();

    private ts() {
    }
}
