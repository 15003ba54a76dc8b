package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** All flags, refreshed together by LazyFlag. */
public final class FlagRegistry {
    public static final List ALL_FLAGS = Collections.synchronizedList(new CopyOnWriteArrayList());

}
