package unnamed;

import android.os.Bundle;

import java.util.List;

/** Builds the parameters an event is logged with. */
public interface EventBundleBuilder {
    /**
     * A copy of params that an event named eventName can carry; names in keepNames are kept as
     * given, and reserved ("_") names only when allowReserved is set.
     */
    Bundle createEventBundle(String eventName, Bundle params, List<String> keepNames, boolean allowReserved);
}
